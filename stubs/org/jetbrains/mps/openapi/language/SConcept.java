// Stand-in for the host workbench: a concept, which extends one concept and implements interfaces.
package org.jetbrains.mps.openapi.language;

public interface SConcept extends SAbstractConcept {
  SConcept getSuperConcept();

  Iterable<SInterfaceConcept> getSuperInterfaces();

  boolean isRootable();
}
