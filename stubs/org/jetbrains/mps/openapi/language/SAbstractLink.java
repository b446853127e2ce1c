// Stand-in for the host workbench: a containment or reference link of a concept, equal by id.
package org.jetbrains.mps.openapi.language;

public interface SAbstractLink extends SConceptFeature {
  SAbstractConcept getTargetConcept();

  boolean isMultiple();

  boolean isOptional();

  boolean isReference();
}
