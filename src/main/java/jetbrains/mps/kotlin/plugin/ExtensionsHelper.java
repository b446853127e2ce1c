package jetbrains.mps.kotlin.plugin;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.kotlin.api.extension.KotlinTypesystem;
import jetbrains.mps.smodel.structure.ExtensionPoint;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Access to the extensions that plug-ins contribute to the Kotlin language.
 */
public final class ExtensionsHelper {
  private ExtensionsHelper() {
  }

  /**
   * Runs the action with the Kotlin typesystem, the first one contributed. Without a context node
   * or a typesystem the default value is the result.
   */
  public static <T> T withTypesystem(SNode contextNode, T defaultValue, _FunctionTypes._return_P1_E0<? extends T, ? super KotlinTypesystem> action) {
    if (contextNode == null) {
      return defaultValue;
    }
    for (KotlinTypesystem typesystem : new ExtensionPoint<KotlinTypesystem>("jetbrains.mps.kotlin.KotlinTypesystem").getObjects()) {
      return action.invoke(typesystem);
    }
    return defaultValue;
  }
}
