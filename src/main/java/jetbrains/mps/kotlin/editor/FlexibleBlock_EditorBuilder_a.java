/*
 * Builds the editor cell for a FlexibleBlock node: one big collection with indent layout whose
 * only child is a component cell drawn by FlexibleStatementBlockEditor. The builder keeps the node
 * from construction and produces the cells through createCell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class FlexibleBlock_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * super(context) must run first, so the null checks on context and node follow it; either null
   * raises IllegalArgumentException.
   */
  public FlexibleBlock_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/FlexibleBlock_EditorBuilder_a.<init> must not be null");
    }
    if (node == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'node' of jetbrains/mps/kotlin/editor/FlexibleBlock_EditorBuilder_a.<init> must not be null");
    }
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode r = this.myNode;
    if (r == null) {
      throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FlexibleBlock_EditorBuilder_a" + "." + "getNode" + " must not return null");
    }
    return r;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The collection is bound to myNode, which the constructor guaranteed is not null.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_crdzlx_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The component is named by a string, so this must match the qualified name of the
    // FlexibleStatementBlockEditor component class exactly.
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.FlexibleStatementBlockEditor");
    return editorCell;
  }
}
