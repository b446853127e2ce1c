/*
 * Describes the settings language runtime by its namespace and fixed id and builds its aspects on
 * request. Only the behavior aspect is built here; every other aspect class falls to the base
 * class.
 */
package jetbrains.mps.execution.settings;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;

/**
 * The start of the jetbrains.mps.execution.settings language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(8461860300379867720L, -4758718422494514628L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.execution.settings";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    if (aspectClass == BehaviorAspectDescriptor.class) {
      // The fully qualified name is needed because the imported runtime BehaviorAspectDescriptor
      // interface shares the simple name; a new aspect instance is made on each call.
      return aspectClass.cast(new jetbrains.mps.execution.settings.behavior.BehaviorAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
