// Stand-in for the host workbench: the constraints of one reference link of a concept.
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface ReferenceConstraintsDescriptor {
  SReferenceLink getReference();

  /** What gives the reference its scope, or null where the descriptor leaves it to the host. */
  ReferenceScopeProvider getScopeProvider();
}
