// Stand-in for the host workbench: the constraints of one concept.
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface ConstraintsDescriptor {
  SAbstractConcept getConcept();

  /** The constraints this descriptor sets on the reference, or null where it sets none. */
  ReferenceConstraintsDescriptor getReference(SReferenceLink reference);
}
