package jetbrains.mps.kotlin;

import jetbrains.mps.smodel.language.LanguageRegistry;

/**
 * Registers the languages in the host's registry, as the host does, once for all tests.
 */
public final class Languages {
  private static boolean ourRegistered;

  private Languages() {
  }

  public static synchronized LanguageRegistry register() {
    LanguageRegistry registry = LanguageRegistry.getInstance();
    if (!ourRegistered) {
      registry.register(new jetbrains.mps.kotlin.Language());
      registry.register(new jetbrains.mps.kotlin.javaRefs.Language());
      registry.register(new jetbrains.mps.baseLanguage.kotlinRefs.Language());
      registry.register(new jetbrains.mps.kotlin.smodel.Language());
      ourRegistered = true;
    }
    return registry;
  }
}
