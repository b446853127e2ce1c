// Stand-in for the host workbench: a completion choice made of a transformation action item.
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;
import org.jetbrains.mps.openapi.model.SNode;

public class ActionItemAction implements SubstituteAction {
  private final ActionItem myItem;

  public ActionItemAction(ActionItem item) {
    myItem = item;
  }

  public ActionItem getItem() {
    return myItem;
  }

  @Override
  public String getMatchingText(String pattern) {
    return myItem.getLabelText(pattern);
  }

  @Override
  public String getDescriptionText(String pattern) {
    return myItem.getShortDescriptionText(pattern);
  }

  @Override
  public boolean canSubstitute(String pattern) {
    String text = myItem.getLabelText(pattern);
    return myItem.canExecute(pattern) && text != null && text.startsWith(pattern);
  }

  @Override
  public SNode substitute(EditorContext context, String pattern) {
    myItem.execute(pattern);
    return context.getSelectedNode();
  }
}
