/*
 * Builds the inspector cell for a node by embedding the editor component
 * Overloaded_Provider_Component. It then marks the cell that BigCellUtil finds for that node as
 * big and gives that cell this builder's cell context. The constructor checks both arguments for
 * null before storing the node, and createCell delegates to createComponent_0.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class CallOperation_InspectorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CallOperation_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    // Null arguments raise IllegalArgumentException: index 0 names context and index 1 names node,
    // both reported against <init>.
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }

    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // Reads the field into a local so the null check and the return use the same value.
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createComponent_0();
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Overloaded_Provider_Component");
    // findBigCell may return null; in that case the component cell is returned without the big
    // flag or the cell context being set.
    EditorCell bigCell = BigCellUtil.findBigCell(editorCell, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return editorCell;
  }

  /**
   * Index 2 gives an IllegalStateException about getNode returning null, using two format
   * arguments. Indexes 0 and 1 give an IllegalArgumentException with three arguments, the third
   * being <init>.
   */
  private static void $$$reportNull$$$0(int i) {
    String message;
    switch (i) {
      case 2:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }

    Object[] args;
    switch (i) {
      case 2:
        args = new Object[2];
        break;
      default:
        args = new Object[3];
        break;
    }

    switch (i) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/CallOperation_InspectorBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }

    switch (i) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/CallOperation_InspectorBuilder_a";
        break;
    }

    switch (i) {
      case 2:

        break;
      default:
        args[2] = "<init>";
        break;
    }

    String message1 = String.format(message, args);

    RuntimeException exception;
    switch (i) {
      case 2:
        exception = new IllegalStateException(message1);
        break;
      default:
        exception = new IllegalArgumentException(message1);
        break;
    }
    throw exception;
  }
}
