// Stand-in for the host workbench: something a migration check found in a node.
package jetbrains.mps.lang.migration.runtime.base;

import org.jetbrains.mps.openapi.model.SNode;

public abstract class Problem {
  private final SNode myNode;

  protected Problem(SNode node) {
    myNode = node;
  }

  public SNode getNode() {
    return myNode;
  }

  public abstract String getMessage();
}
