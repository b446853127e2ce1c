/*
 * Builds the editor cells for a string-template evaluation node: an indented collection holding a
 * "${" constant, the cell for the node's single "expression" child, and a "}" constant. createCell
 * is the entry point. Each helper creates one cell, and the collection adds them in that
 * left-to-right order. Both braces share the keyword style and the "eval" matching label. The
 * nested handler supplies the child cell, or a placeholder when no expression is set, and wires
 * deletion and substitution onto it.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.Measure;
import jetbrains.mps.editor.runtime.style.Padding;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.kotlin.behavior.IStringLiteralPart__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

class StringExpressionEvaluation_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public StringExpressionEvaluation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    EditorCell_Collection result = new EditorCell_Collection(getEditorContext(), getNode(), new CellLayout_Indent());
    result.setCellId("Collection_ryjo2r_a");
    result.setBig(true);
    // The cell context is set on the collection before its children are created and added.
    setCellContext(result);
    result.addEditorCell(this.createConstant_0());
    result.addEditorCell(this.createRefNode_0());
    result.addEditorCell(this.createConstant_1());
    return result;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), "${");
    editorCell.setCellId("Constant_ryjo2r_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    style.set(StyleAttributes.MATCHING_LABEL, "eval");
    // Right punctuation removes the gap between "${" and the expression that follows it.
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    // Whether a gap appears before "${" is decided per node by its behavior method rather than
    // fixed here.
    style.set(StyleAttributes.PUNCTUATION_LEFT, this.isPunctuationLeft());
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean isPunctuationLeft() {
    // The invoked behavior result is cast and unboxed, so the method must return a non-null
    // Boolean.
    return (Boolean) IStringLiteralPart__BehaviorDescriptor.isPunctuationLeft_id5yEpxXMAhZ6.invoke(getNode());
  }

  private EditorCell createRefNode_0() {
    // The child cell is built through the handler bound to the expression link, which yields
    // either the child's cell or an empty placeholder.
    jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider provider = new ExpressionSingleRoleHandler(getNode(), LINKS.expression$PSW4, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), "}");
    editorCell.setCellId("Constant_ryjo2r_c0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    style.set(StyleAttributes.MATCHING_LABEL, "eval");
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    // Zero right padding lets the next part of the literal follow "}" with no gap.
    style.set(StyleAttributes.PADDING_RIGHT, new Padding(0d, Measure.SPACES));
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression$PSW4 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373283L, 2936055411798373982L, "expression");
  }

  private static class ExpressionSingleRoleHandler extends jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public ExpressionSingleRoleHandler(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * The child's cell comes from the update session. DELETE and BACKSPACE both get a smart delete
     * of that child within the expression link.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell result = this.getUpdateSession().updateChildNodeCell(child);
      result.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.expression$PSW4, child));
      result.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.expression$PSW4, child));
      installCellInfo(child, result, false);
      return result;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when it is missing or the default, so a more specific one
      // from the child's own editor is kept.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        // Empty cells get containment substitution for the empty link, while filled cells get
        // substitution that replaces the existing child.
        editorCell.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is set only when the cell has none, so an existing role is left unchanged.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.expression$PSW4);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The pushed context records the parent and the expression link as the location, so actions
      // on the empty cell act on that role. The finally block pops it even if creation throws.
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.expression$PSW4));
      try {
        EditorCell result = super.createEmptyCell();
        result.setCellId("empty_expression");
        // There is no child node here, so null is passed and the empty-containment path is chosen.
        installCellInfo(null, result, true);
        setCellContext(result);
        return result;
      } finally {
        this.getCellFactory().popCellContext();
      }
    }

    /**
     * This text is shown in the empty cell while the expression is unset.
     */
    protected String getNoTargetText() {
      return "<no expression>";
    }
  }
}
