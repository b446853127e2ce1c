/*
 * Binds the jetbrains.mps.lang.smodel namespace to a fixed language id and serves only the
 * behavior aspect, leaving every other request to the LanguageRuntime default.
 */
package jetbrains.mps.lang.smodel;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;

/**
 * The start of the jetbrains.mps.lang.smodel language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(8675788371017092295L, -9098312342032910879L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.smodel";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // Matched by exact class; a new behavior descriptor is built on each matching call.
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.smodel.behavior.BehaviorAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
