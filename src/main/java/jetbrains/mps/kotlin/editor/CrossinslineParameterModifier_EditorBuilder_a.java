/*
 * Shows a CrossinslineParameterModifier node as a big indented collection holding one constant
 * cell with the text "crossinline" in keyword style. createCell is the only entry point and builds
 * new cells on each call from myNode and the inherited editor context.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class CrossinslineParameterModifier_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CrossinslineParameterModifier_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The collection wraps the single keyword cell so the node gets a big root cell with its own id
   * and cell context.
   */
  private EditorCell createCollection_0() {
    jetbrains.mps.nodeEditor.cells.EditorCell_Collection editorCell = new jetbrains.mps.nodeEditor.cells.EditorCell_Collection(getEditorContext(), myNode, new jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent());
    editorCell.setCellId("Collection_8dxr07_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    return editorCell;
  }

  /**
   * Keyword styling goes into a fresh StyleImpl first and is then merged into the cell's style
   * with putAll.
   */
  private EditorCell createConstant_0() {
    jetbrains.mps.nodeEditor.cells.EditorCell_Constant editorCell = new jetbrains.mps.nodeEditor.cells.EditorCell_Constant(getEditorContext(), myNode, "crossinline");
    editorCell.setCellId("Constant_8dxr07_a0");
    Style style = new StyleImpl();
    new jetbrains.mps.kotlin.editor.KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }
}
