package jetbrains.mps.kotlin.api.declaration;

/**
 * A function that calls can target, whether it comes from Kotlin or Java.
 */
public interface FunctionDeclaration {
  Iterable<ParameterDeclaration> getParameters();
}
