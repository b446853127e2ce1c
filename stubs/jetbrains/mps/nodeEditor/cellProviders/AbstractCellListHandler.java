// Stand-in for the host workbench: builds the collection cell of a child list: a cell per child with separators
// between, or the empty cell where there is no child.
package jetbrains.mps.nodeEditor.cellProviders;

import java.util.List;
import jetbrains.mps.editor.runtime.style.StyleContext;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class AbstractCellListHandler implements StyleContext {
  private final EditorContext myEditorContext;
  private final boolean myReverse;

  protected AbstractCellListHandler(EditorContext editorContext, boolean reverse) {
    myEditorContext = editorContext;
    myReverse = reverse;
  }

  public abstract SNode getNode();

  public abstract SContainmentLink getSLink();

  public abstract SAbstractConcept getChildSConcept();

  public abstract EditorCell createNodeCell(SNode child);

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

  public SContainmentLink getElementSRole() {
    return getSLink();
  }

  /** The separator between two children; none unless overridden. */
  public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
    return null;
  }

  /** The cell shown for an empty list. */
  public EditorCell createEmptyCell() {
    EditorCell_Constant cell = new EditorCell_Constant(myEditorContext, getNode(), null);
    cell.setDefaultText("<< ... >>");
    cell.setCellId("empty_" + getSLink().getName());
    cell.setSRole(getSLink());
    return cell;
  }

  public EditorCell_Collection createCells(CellLayout layout, boolean selectable) {
    EditorCell_Collection result = new EditorCell_Collection(myEditorContext, getNode(), layout);
    result.setSelectable(selectable);
    List<SNode> children = getNode().getChildren(getSLink());
    if (myReverse) {
      java.util.Collections.reverse(children);
    }
    if (children.isEmpty()) {
      result.addEditorCell(createEmptyCell());
    }
    SNode prev = null;
    for (SNode child : children) {
      if (prev != null) {
        result.addEditorCell(createSeparatorCell(prev, child));
      }
      result.addEditorCell(createNodeCell(child));
      prev = child;
    }
    return result;
  }
}
