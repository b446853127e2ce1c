// Stand-in for the host workbench: where a reference's scope is asked for: the node that holds the reference (null
// while it is yet to be created), the context node (that node, or else the parent it is to be created in) and the
// containment link that holds it there.
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ReferenceConstraintsContext {
  private final SNode myReferenceNode;
  private final SNode myContextNode;
  private final SContainmentLink myContainmentLink;

  public ReferenceConstraintsContext(SNode referenceNode, SNode contextNode, SContainmentLink containmentLink) {
    myReferenceNode = referenceNode;
    myContextNode = contextNode;
    myContainmentLink = containmentLink;
  }

  public SNode getReferenceNode() {
    return myReferenceNode;
  }

  public SNode getContextNode() {
    return myContextNode;
  }

  public SContainmentLink getContainmentLink() {
    return myContainmentLink;
  }
}
