/*
 * Binds the jetbrains.mps.lang.feedback.problem.structural namespace to a fixed language id and
 * serves one aspect, structure. Every other aspect request falls back to the LanguageRuntime
 * default.
 */
package jetbrains.mps.lang.feedback.problem.structural;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.lang.feedback.problem.structural language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(8153718786200978408L, -7962381634959275708L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.feedback.problem.structural";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // The case is chosen by class identity, not assignability. The local descriptor is written
    // fully qualified because it shares its simple name with the imported interface.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.feedback.problem.structural.structure.StructureAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
