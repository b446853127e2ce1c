package jetbrains.mps.kotlin.api.declaration;

import java.util.Collections;

/**
 * A function that calls can target, whether it comes from Kotlin or Java.
 */
public interface FunctionDeclaration {
  Iterable<ParameterDeclaration> getParameters();

  /**
   * The type parameters that a call's type arguments are given for; none unless the function
   * declares them.
   */
  default Iterable<TypeParameterDeclaration> getTypeParameters() {
    return Collections.<TypeParameterDeclaration>emptyList();
  }
}
