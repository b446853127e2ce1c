// Stand-in for the host workbench: deletes a node; the direction tells where the selection goes.
package jetbrains.mps.nodeEditor.cellActions;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import org.jetbrains.mps.openapi.model.SNode;

public class CellAction_DeleteNode implements CellAction {
  public enum DeleteDirection {
    FORWARD, BACKWARD
  }

  private final SNode myNode;
  private final DeleteDirection myDirection;

  public CellAction_DeleteNode(SNode node, DeleteDirection direction) {
    myNode = node;
    myDirection = direction;
  }

  @Override
  public boolean canExecute(EditorContext context) {
    return myNode.getParent() != null || myNode.getModel() != null;
  }

  @Override
  public void execute(EditorContext context) {
    SNode next = myDirection == DeleteDirection.FORWARD ? myNode.getNextSibling() : myNode.getPrevSibling();
    SNode parent = myNode.getParent();
    myNode.delete();
    context.selectWRTFocusPolicy(next != null ? next : parent);
  }
}
