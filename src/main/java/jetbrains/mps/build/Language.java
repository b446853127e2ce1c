/*
 * Identifies the jetbrains.mps.build language and builds its structure aspect on demand, leaving
 * other aspect classes to LanguageRuntime.
 */
package jetbrains.mps.build;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;

/**
 * The start of the jetbrains.mps.build language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(8755280088213897754L, -5075149991798053422L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.build";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // The request is for the runtime StructureAspectDescriptor interface, while the returned
    // object is this language's class of the same simple name, hence the fully qualified new.
    if (aspectClass == StructureAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.build.structure.StructureAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
