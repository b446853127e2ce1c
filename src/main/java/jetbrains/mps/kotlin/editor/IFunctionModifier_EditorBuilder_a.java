/*
 * Builds a node's cell by embedding the `alias` component from `jetbrains.mps.lang.core.editor`
 * and styling it as a keyword. The builder holds the node, creates the component cell, marks the
 * node's big cell, and merges the keyword style into the returned cell.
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

/*package*/ class IFunctionModifier_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IFunctionModifier_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    // The node is fixed at construction; every cell this builder creates belongs to it.
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createComponent_0();
  }

  private EditorCell createComponent_0() {
    // The whole cell comes from the reused `alias` component rather than being laid out here.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    // The big cell is searched for inside the component cell; when none is found for this node,
    // the node's cell context is left unset.
    EditorCell bigCell = BigCellUtil.findBigCell(editorCell, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      // The cell context is attached to the big cell, not to the component cell.
      setCellContext(bigCell);
    }
    // A fresh style is filled by the keyword class and then merged with `putAll`, so it overrides
    // only the keys it sets on the cell's existing style.
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }
}
