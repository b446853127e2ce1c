// Stand-in for the host workbench: the cell of a single-child link: the child's cell, or an empty cell that shows
// the no-target text.
package jetbrains.mps.lang.editor.cellProviders;

import java.util.List;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class SingleRoleCellProvider {
  private final SContainmentLink myLink;
  private final EditorContext myEditorContext;

  public SingleRoleCellProvider(SContainmentLink link, EditorContext editorContext) {
    myLink = link;
    myEditorContext = editorContext;
  }

  public abstract SNode getNode();

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  protected EditorCellFactory getCellFactory() {
    return myEditorContext.getCellFactory();
  }

  protected UpdateSession getUpdateSession() {
    return myEditorContext.getUpdateSession();
  }

  protected void setCellContext(EditorCell cell) {
    getCellFactory().setCellContext(cell);
  }

  public EditorCell createCell() {
    List<SNode> children = getNode().getChildren(myLink);
    return children.isEmpty() ? createEmptyCell() : createChildCell(children.get(0));
  }

  protected EditorCell createChildCell(SNode child) {
    return getUpdateSession().updateChildNodeCell(child);
  }

  protected EditorCell createEmptyCell() {
    EditorCell_Constant cell = new EditorCell_Constant(myEditorContext, getNode(), null);
    cell.setDefaultText(getNoTargetText());
    cell.setCellId("empty_" + myLink.getName());
    cell.setSRole(myLink);
    setCellContext(cell);
    return cell;
  }

  protected String getNoTargetText() {
    return "<no " + myLink.getName() + ">";
  }
}
