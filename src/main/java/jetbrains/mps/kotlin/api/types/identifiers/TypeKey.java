package jetbrains.mps.kotlin.api.types.identifiers;

/**
 * Identifies a type without its arguments (a shallow id): two types with equal keys are the same
 * classifier.
 */
public interface TypeKey {
}
