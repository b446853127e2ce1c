// Stand-in for the host workbench: builds the cell of an attribute (an annotation on a node, property or reference)
// around the cell it is attached to.
package jetbrains.mps.nodeEditor;

import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorManager {
  private final EditorContext myContext;

  private EditorManager(EditorContext context) {
    myContext = context;
  }

  public static EditorManager getInstanceFromContext(EditorContext context) {
    return new EditorManager(context);
  }

  /** The attribute's own cell, then the cell it is attached to, on one line. */
  public EditorCell createNodeRoleAttributeCell(SNode attribute, AttributeKind kind, EditorCell attributedCell) {
    EditorCell_Collection result = new EditorCell_Collection(myContext, attributedCell.getSNode(), new CellLayout_Horizontal());
    result.addEditorCell(myContext.getCellFactory().createEditorCell(attribute, false));
    result.addEditorCell(attributedCell);
    result.setSRole(attributedCell.getSRole());
    return result;
  }
}
