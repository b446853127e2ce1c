// Stand-in for the host workbench: the candidate targets of a reference: the nodes whose reference text starts with a
// prefix, and the one that a text resolves to.
package jetbrains.mps.scope;

import org.jetbrains.mps.openapi.model.SNode;

public abstract class Scope {
  /** The candidates whose reference text starts with prefix; all of them for a null prefix. */
  public abstract Iterable<SNode> getAvailableElements(String prefix);

  /** The candidate whose reference text is refText, or null. */
  public SNode resolve(SNode contextNode, String refText) {
    for (SNode node : getAvailableElements(refText)) {
      if (refText.equals(getReferenceText(contextNode, node))) {
        return node;
      }
    }
    return null;
  }

  public String getReferenceText(SNode contextNode, SNode node) {
    return node.getName();
  }

  public boolean contains(SNode node) {
    for (SNode candidate : getAvailableElements(null)) {
      if (candidate == node) {
        return true;
      }
    }
    return false;
  }
}
