/*
 * Builds the cells for a member navigation node: an indent-laid collection of the operand child, a
 * "::" constant and the target child, in that order. Each child slot comes from its own
 * single-role handler. The handler draws the child when it exists, or otherwise an empty
 * placeholder with its own id and text, and it attaches delete, backspace and substitute behaviour
 * for its link. The separator also gets cell actions from UnaryExpression_RemoveFromSuffix, set up
 * with the same node and context.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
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
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class MemberNavigationOperation_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The node being edited. The separator and both child handlers are bound to it.
   */
  @NotNull
  private SNode myNode;

  public MemberNavigationOperation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_wwqtdi_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // All three cells are added without conditions, so a missing operand or target still keeps its
    // slot as a placeholder cell.
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNode_1());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    SingleRoleCellProvider provider = new operandSingleRoleHandler_wwqtdi_0(myNode, LINKS.operand, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "::");
    editorCell.setCellId("Constant_wwqtdi_a0");
    Style style = new StyleImpl();
    // Punctuation on both sides keeps "::" attached to the operand and the target with no spaces
    // between them.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    // Called after styling and default text are set, this adds the actions from
    // UnaryExpression_RemoveFromSuffix to the separator for this node and context.
    UnaryExpression_RemoveFromSuffix.setCellActions(editorCell, myNode, getEditorContext());
    return editorCell;
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new targetSingleRoleHandler_wwqtdi_1(myNode, LINKS.target, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  /**
   * Draws the operand child, and every member attaches behaviour for the operand link.
   */
  private static class operandSingleRoleHandler_wwqtdi_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public operandSingleRoleHandler_wwqtdi_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Delete and backspace share one smart delete action, bound to this owner, the operand link
      // and this child.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.operand, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.operand, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // A substitute info is only replaced when none is set or only the default one is. isEmpty
      // chooses the empty-slot variant for the placeholder and the child variant otherwise.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is only set when the cell has none, so a role already set by the child's editor
      // is kept.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.operand);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The push is paired with the pop in finally, so the node location set next applies only
      // while the placeholder is built, even if building it throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.operand));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_operand");
        // A null child and true select the empty-containment substitute info for the placeholder.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no operand>";
    }
  }

  /**
   * Draws the target child the same way the operand handler does, but for the target link, with
   * its own placeholder id and text.
   */
  private static class targetSingleRoleHandler_wwqtdi_1 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public targetSingleRoleHandler_wwqtdi_1(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Both delete keys get the same smart delete action, bound to the target link and this
      // child.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.target, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.target, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // A specific substitute info already on the cell is kept; only a missing or default one is
      // replaced.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.target);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The location set next holds only between this push and the pop in finally.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.target));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_target");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no target>";
    }
  }

  /**
   * Link handles built once from language, concept and link ids plus the role name. Operand and
   * target are declared under different concept ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink target = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380187810093L, 2936055411798374203L, "target");
  }
}
