// Stand-in for the host workbench: the node a cell's menu works on.
package jetbrains.mps.nodeEditor.cellMenu;

import org.jetbrains.mps.openapi.model.SNode;

public interface CellContext {
  SNode getSNode();
}
