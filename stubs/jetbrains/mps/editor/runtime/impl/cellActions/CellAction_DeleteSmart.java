// Stand-in for the host workbench: deletes a child from its link.
package jetbrains.mps.editor.runtime.impl.cellActions;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class CellAction_DeleteSmart implements CellAction {
  private final SNode myParent;
  private final SContainmentLink myLink;
  private final SNode myChild;

  public CellAction_DeleteSmart(SNode parent, SContainmentLink link, SNode child) {
    myParent = parent;
    myLink = link;
    myChild = child;
  }

  @Override
  public boolean canExecute(EditorContext context) {
    return myChild.getParent() == myParent && myLink.equals(myChild.getContainmentLink());
  }

  @Override
  public void execute(EditorContext context) {
    myParent.removeChild(myChild);
    context.selectWRTFocusPolicy(myParent);
  }
}
