// Stand-in for the host workbench: the cell context of a node.
package jetbrains.mps.nodeEditor.cellMenu;

import org.jetbrains.mps.openapi.model.SNode;

public class BasicCellContext implements CellContext {
  private final SNode myNode;

  public BasicCellContext(SNode node) {
    myNode = node;
  }

  @Override
  public SNode getSNode() {
    return myNode;
  }
}
