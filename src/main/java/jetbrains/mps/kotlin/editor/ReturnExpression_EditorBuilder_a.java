/*
 * Builds the cell tree for a return expression. The tree is an indent-layout collection holding
 * the styled keyword "return" and, only when the node has a targetLabel reference, the
 * LabelTarget_Component cells after it. Each builder serves one node, and createCell just returns
 * the root collection. The label check runs once per build, so adding or removing a label shows
 * only when the editor rebuilds the cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class ReturnExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ReturnExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_24e3nq_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    // With targetLabel null the collection holds only the keyword cell, so a bare return shows as
    // just "return".
    if (nodeCondition_24e3nq_a1a()) {
      editorCell.addEditorCell(createComponent_0());
    }
    return editorCell;
  }

  private boolean nodeCondition_24e3nq_a1a() {
    return SLinkOperations.getTarget(myNode, LINKS.targetLabel) != null;
  }

  private EditorCell createConstant_0() {
    // The style is built in a fresh StyleImpl from the shared keyword style class and then copied
    // into the cell's own style with putAll.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "return");
    editorCell.setCellId("Constant_24e3nq_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.LabelTarget_Component");
    return editorCell;
  }

  /**
   * Reference-link handle resolved from fixed language, concept and link ids;
   * nodeCondition_24e3nq_a1a reads it to decide whether the label cells appear.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink targetLabel = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380188576008L, 1243006380188576009L, "targetLabel");
  }
}
