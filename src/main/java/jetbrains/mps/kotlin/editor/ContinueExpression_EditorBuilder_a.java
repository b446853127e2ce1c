/*
 * Lays out a continue expression as an indented, big collection cell holding the keyword-styled
 * text "continue" and, only when the node's targetLabel reference has a target, the
 * LabelTarget_Component cell. ContinueExpression_Editor makes one builder per node, and createCell
 * is its single entry point. Each create method builds a new cell from myNode and the inherited
 * editor context.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class ContinueExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ContinueExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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

  private EditorCell createCollection_0() {
    jetbrains.mps.nodeEditor.cells.EditorCell_Collection editorCell = new jetbrains.mps.nodeEditor.cells.EditorCell_Collection(getEditorContext(), myNode, new jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent());
    editorCell.setCellId("Collection_z63gqu_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    // With no label target the collection shows just "continue"; with one, the component cell
    // follows the keyword.
    if (nodeCondition_z63gqu_a1a()) {
      editorCell.addEditorCell(createComponent_0());
    }
    return editorCell;
  }

  /**
   * True only when targetLabel yields a node; an unset reference gives null here and hides the
   * label part.
   */
  private boolean nodeCondition_z63gqu_a1a() {
    return SLinkOperations.getTarget(this.myNode, LINKS.targetLabel) != null;
  }

  /**
   * Keyword styling is applied to a fresh StyleImpl first and then merged into the cell's own
   * style with putAll.
   */
  private EditorCell createConstant_0() {
    jetbrains.mps.nodeEditor.cells.EditorCell_Constant editorCell = new jetbrains.mps.nodeEditor.cells.EditorCell_Constant(getEditorContext(), myNode, "continue");
    editorCell.setCellId("Constant_z63gqu_a0");
    Style style = new StyleImpl();
    new jetbrains.mps.kotlin.editor.KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.LabelTarget_Component");
    return editorCell;
  }

  /**
   * Holds the targetLabel link handle, resolved once from fixed ids and shared by every builder
   * instance.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }
}
