/*
 * Gives jetbrains.mps.lang.dataFlow.analyzers its namespace and a fixed id, and answers aspect
 * requests. Only the behavior aspect is built here; any other aspect class is left to
 * LanguageRuntime's default.
 */
package jetbrains.mps.lang.dataFlow.analyzers;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.BehaviorAspectDescriptor;

/**
 * The start of the jetbrains.mps.lang.dataFlow.analyzers language: the host registers it and asks it for its aspects.
 */
public class Language extends LanguageRuntime {
  private static final SLanguageId ID = MetaIdFactory.langId(-7519561020779575912L, -9128700522494150552L);

  @Override
  public String getNamespace() {
    return "jetbrains.mps.lang.dataFlow.analyzers";
  }

  @Override
  public SLanguageId getId() {
    return ID;
  }

  @Override
  protected <T> T createAspect(Class<T> aspectClass) {
    // The requested class is compared by identity with the openapi BehaviorAspectDescriptor. The
    // language's own subclass is returned, and cast checks that it fits the type asked for.
    if (aspectClass == BehaviorAspectDescriptor.class) {
      return aspectClass.cast(new jetbrains.mps.lang.dataFlow.analyzers.behavior.BehaviorAspectDescriptor());
    }
    return super.createAspect(aspectClass);
  }
}
