/*
 * Identifies a concept type by the pointer to the concept it names; two keys holding equal
 * pointers are equal.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;

import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The key of a concept type: the concept it names.
 */
public final class ConceptTypeKey implements TypeKey {
  private final SNodeReference myConcept;

  public ConceptTypeKey(SNodeReference conceptPointer) {
    myConcept = conceptPointer;
  }

  public boolean equals(Object o) {
    return o instanceof ConceptTypeKey && myConcept != null && myConcept.equals(((ConceptTypeKey) o).myConcept);
  }

  public int hashCode() {
    // Equal keys always hold equal non-null pointers, so hashing a null pointer to 0 keeps
    // hashCode consistent with equals.
    return (myConcept == null ? 0 : myConcept.hashCode());
  }

  public String toString() {
    return "concept " + myConcept;
  }
}
