/*
 * Builds the inspector cell for an OverloadedBinaryExpression node from the shared
 * Overloaded_Provider_Component. createCell delegates to createComponent_0, which creates the
 * component cell for the node. It then looks for the cell that stands for the node as a whole,
 * marks it big and gives it this builder's cell context.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class OverloadedBinaryExpression_InspectorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public OverloadedBinaryExpression_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createComponent_0();
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Overloaded_Provider_Component");
    EditorCell bigCell = BigCellUtil.findBigCell(editorCell, getNode());
    // When no big cell is found, the component cell is returned unchanged.
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return editorCell;
  }
}
