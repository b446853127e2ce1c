/*
 * Builds the inspector cell for one node by reusing the Overloaded_Provider_Component editor
 * component instead of laying out cells itself. createCell asks the cell factory for that
 * component's cell. It then searches inside that cell for the cell that stands for the node, marks
 * it big and gives it the builder's cell context.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class OverloadedPostfixUnaryExpression_InspectorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * Argument checks run after super(context). A null context or a null node throws
   * IllegalArgumentException through reportNull with index 0 or 1.
   */
  public OverloadedPostfixUnaryExpression_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // A null field is reported as IllegalStateException instead of being returned.
    SNode myNode = this.myNode;
    if (myNode == null) {
      reportNull(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createComponent_0();
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Overloaded_Provider_Component");
    // When BigCellUtil finds no cell for the node inside the component, the component cell is
    // returned unchanged, and no big flag or context is set.
    EditorCell bigCell = BigCellUtil.findBigCell(editorCell, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return editorCell;
  }

  /**
   * Indexes 0 and 1 name the null constructor argument (context or node) and throw
   * IllegalArgumentException. Index 2 names getNode and throws IllegalStateException, using one
   * fewer format argument because it has no parameter name.
   */
  private static void reportNull(int index) {
    String message;
    switch (index) {
      case 2:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    Object[] args = new Object[(index != 2 ? 3 : 2)];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/OverloadedPostfixUnaryExpression_InspectorBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }
    switch (index) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/OverloadedPostfixUnaryExpression_InspectorBuilder_a";
        break;
    }
    switch (index) {
      case 2:
        break;
      default:
        args[2] = "<init>";
        break;
    }
    String formatted = String.format(message, args);
    RuntimeException exception;
    switch (index) {
      case 2:
        exception = new IllegalStateException(formatted);
        break;
      default:
        exception = new IllegalArgumentException(formatted);
        break;
    }
    throw exception;
  }
}
