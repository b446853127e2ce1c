package jetbrains.mps.kotlin.api.declaration;

/**
 * A type parameter, whatever declares it. It is the key of a type variable substitution
 * (TypeVarSubs), so implementations decide their equality.
 */
public interface TypeParameterDeclaration {
}
