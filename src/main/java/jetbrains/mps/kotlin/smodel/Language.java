package jetbrains.mps.kotlin.smodel;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor;

/**
 * The start of the jetbrains.mps.kotlin.smodel language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-1488743189847850098L, -5834699066523825830L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.kotlin.smodel";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    if (aspectClass == ConstraintsAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.kotlin.smodel.constraints.ConstraintsAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
