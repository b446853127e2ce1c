package jetbrains.mps.kotlin.api.types.identifiers;

/**
 * The key of a type that matches no other type (dynamic, intersection): each instance is equal
 * only to itself.
 */
public final class UnmatchableType implements TypeKey {
  public String toString() {
    return "<unmatchable>";
  }
}
