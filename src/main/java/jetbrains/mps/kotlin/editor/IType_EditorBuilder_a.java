/*
 * Builds the editor cell for a node. If the node's concept is abstract, the cell is an error cell
 * with the text "<type>". Otherwise it is a component cell that shows the alias editor component,
 * styled as a keyword and marked auto-deletable. createCell is the entry point, and it hands off
 * to createAlternation, which picks between the two cells.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.cells.BigCellUtil;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class IType_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @Override
  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createAlternation();
  }

  /**
   * The initial true is always replaced by nodeCondition before it is read.
   */
  private EditorCell createAlternation() {
    boolean alternationCondition = true;
    alternationCondition = nodeCondition();
    EditorCell editorCell = null;
    if (alternationCondition) {
      editorCell = createError();
    }
    else {
      editorCell = createComponent();
    }
    // Whichever cell was chosen, the node's big cell, if found, is flagged big and gets this
    // builder's cell context.
    EditorCell bigCell = BigCellUtil.findBigCell(editorCell, getNode());
    if (bigCell != null) {
      bigCell.setBig(true);
      setCellContext(bigCell);
    }
    return editorCell;
  }

  private boolean nodeCondition() {
    // An abstract concept cannot be shown with a concrete alias, so true here selects the "<type>"
    // error cell.
    return SNodeOperations.getConcept(myNode).isAbstract();
  }

  private EditorCell createError() {
    EditorCell_Error editorCell = new EditorCell_Error(getEditorContext(), myNode, "<type>");
    editorCell.setCellId("Error_gxnl04_a0");
    return editorCell;
  }

  private EditorCell createComponent() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    // The keyword style class is applied to a fresh style first, then AUTO_DELETABLE is added, and
    // the result is copied into the cell's own style.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    style.set(StyleAttributes.AUTO_DELETABLE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }
}
