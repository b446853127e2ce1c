/*
 * Builds the editor cell for a class modifier node by reusing the core language's alias component
 * and styling it as a Kotlin keyword. createCell is the entry point and delegates all the work to
 * createComponent_0.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

class IClassModifier_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IClassModifier_EditorBuilder_a(@NotNull final EditorContext context, @NotNull final SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode result = myNode;
    return result;
  }

  EditorCell createCell() {
    return createComponent_0();
  }

  /**
   * findBigCell looks for the cell that represents the node itself. If one is found, it is marked
   * big and given this builder's cell context. The keyword style is first collected into a fresh
   * Style and then copied onto the component cell's own style.
   */
  private EditorCell createComponent_0() {
    final EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    EditorCell resultCell = BigCellUtil.findBigCell(editorCell, getNode());
    if (resultCell != null) {
      resultCell.setBig(true);
      setCellContext(resultCell);
    }
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }
}
