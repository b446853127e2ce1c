// Stand-in for the host workbench: the cell of a reference: the target's cell, an error cell where the reference
// does not resolve, or an empty cell with the no-target text.
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;

public abstract class SReferenceCellProvider {
  private final SNode myNode;
  private final SReferenceLink myLink;
  private final EditorContext myEditorContext;
  private String myNoTargetText;
  private String myEmptyCellId;

  public SReferenceCellProvider(SNode node, SReferenceLink link, EditorContext editorContext) {
    myNode = node;
    myLink = link;
    myEditorContext = editorContext;
  }

  public SNode getNode() {
    return myNode;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  protected UpdateSession getUpdateSession() {
    return myEditorContext.getUpdateSession();
  }

  public void setNoTargetText(String text) {
    myNoTargetText = text;
  }

  public void setEmptyCellId(String cellId) {
    myEmptyCellId = cellId;
  }

  protected abstract EditorCell createReferenceCell(SNode referent);

  protected EditorCell createErrorCell(String errorText) {
    return new EditorCell_Error(myEditorContext, myNode, errorText);
  }

  public EditorCell createCell() {
    SNode target = myNode.getReferenceTarget(myLink);
    if (target != null) {
      return createReferenceCell(target);
    }
    SReference reference = myNode.getReference(myLink);
    if (reference != null) {
      return createErrorCell(reference.getResolveInfo() != null ? reference.getResolveInfo() : "<unresolved " + myLink.getName() + ">");
    }
    EditorCell_Constant cell = new EditorCell_Constant(myEditorContext, myNode, null);
    cell.setDefaultText(myNoTargetText != null ? myNoTargetText : "<no " + myLink.getName() + ">");
    cell.setCellId(myEmptyCellId != null ? myEmptyCellId : "empty_" + myLink.getName());
    cell.setSRole(myLink);
    cell.setReferenceCell(true);
    return cell;
  }

  /** Makes the cells built for the target belong to the referencing node. */
  protected void setSemanticNodeToCells(EditorCell cell, SNode node) {
    cell.setSNode(node);
    if (cell instanceof EditorCell_Collection) {
      for (EditorCell child : ((EditorCell_Collection) cell).getCells()) {
        setSemanticNodeToCells(child, node);
      }
    }
  }

  /** Delete and backspace delete the referencing node. */
  protected void installDeleteActions_notnull(EditorCell cell) {
    cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(myNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
    cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(myNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
  }

  protected void installDeleteActions_notnull_smartReference(EditorCell cell) {
    installDeleteActions_notnull(cell);
  }

  /** Delete and backspace clear the reference. */
  protected void installDeleteActions_nullable_reference(EditorCell cell) {
    CellAction clear = new CellAction() {
      public boolean canExecute(EditorContext context) {
        return myNode.getReference(myLink) != null;
      }

      public void execute(EditorContext context) {
        myNode.setReference(myLink, null);
      }
    };
    cell.setAction(CellActionType.DELETE, clear);
    cell.setAction(CellActionType.BACKSPACE, clear);
  }
}
