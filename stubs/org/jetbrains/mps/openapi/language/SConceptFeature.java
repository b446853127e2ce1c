// Stand-in for the host workbench: a member of a concept: a property or a link.
package org.jetbrains.mps.openapi.language;

public interface SConceptFeature {
  String getName();

  SAbstractConcept getOwner();
}
