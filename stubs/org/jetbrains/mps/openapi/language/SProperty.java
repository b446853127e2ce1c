// Stand-in for the host workbench: a property of a concept, equal by id.
package org.jetbrains.mps.openapi.language;

public interface SProperty extends SConceptFeature {
}
