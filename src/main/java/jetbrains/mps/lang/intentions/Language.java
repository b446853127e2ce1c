/*
 * Binds the jetbrains.mps.lang.intentions namespace to a fixed language id and serves two aspects,
 * structure and actions. The rest falls back to the LanguageRuntime default.
 */
package jetbrains.mps.lang.intentions;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ActionAspectDescriptor;
import jetbrains.mps.smodel.runtime.BaseActionAspectDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.lang.intentions language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-2906742361791184688L, -8921219390863794400L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.intentions";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Requests are matched by exact class, and each match builds a new descriptor inside this
    // method.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.intentions.structure.StructureAspectDescriptor());
    }
    if (aspectClass == ActionAspectDescriptor.class) {
      // The action aspect is the generic BaseActionAspectDescriptor wrapped around this language's
      // QueriesGenerated.
      return aspectClass.cast(new BaseActionAspectDescriptor(new jetbrains.mps.lang.intentions.actions.QueriesGenerated()));
    }
    return super.createAspect(aspectClass);
  }
}
