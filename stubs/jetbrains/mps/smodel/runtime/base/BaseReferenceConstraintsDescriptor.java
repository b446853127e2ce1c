// Stand-in for the host workbench: the base of a generated reference constraint; a subclass gives the scope
// provider.
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class BaseReferenceConstraintsDescriptor implements ReferenceConstraintsDescriptor {
  private final SReferenceLink myReference;

  /** The flags say whether the subclass gives its own scope provider and its own handler for setting the reference. */
  public BaseReferenceConstraintsDescriptor(SReferenceLink reference, ConstraintsDescriptor container, boolean ownScopeProvider, boolean ownReferenceSetHandler) {
    myReference = reference;
  }

  @Override
  public SReferenceLink getReference() {
    return myReference;
  }

  @Override
  public ReferenceScopeProvider getScopeProvider() {
    return null;
  }
}
