// Stand-in for the host workbench: an interface concept, which extends other interfaces.
package org.jetbrains.mps.openapi.language;

public interface SInterfaceConcept extends SAbstractConcept {
  Iterable<SInterfaceConcept> getSuperInterfaces();
}
