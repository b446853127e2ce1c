/*
 * Builds the editor for a call operation: the cell of the operand child, followed by the
 * Arguments_Component, in an indented big collection. A nested single-role provider draws the
 * operand. If a child is present, it returns the child's own cell with delete and backspace bound
 * to a smart delete of that child. If none is present, it returns an empty placeholder showing <no
 * operand>. Both paths go through installCellInfo, so the cell has a substitute menu and the
 * operand role.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class CallOperation_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CallOperation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_7kg8wi_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefNode_0());
    // The arguments component follows the operand, so a call reads as the operand and then its
    // argument list.
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // A new provider for each build. It decides by itself whether to return the child cell or the
    // empty cell.
    SingleRoleCellProvider provider = new operandSingleRoleHandler_7kg8wi_0(myNode, LINKS.operand, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Arguments_Component");
    return editorCell;
  }

  /**
   * Provider for the single operand containment of the owner node. It keeps its own reference to
   * that owner for getNode.
   */
  private static class operandSingleRoleHandler_7kg8wi_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public operandSingleRoleHandler_7kg8wi_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // Uses the update session's cell for the child, so the child is drawn by its own editor.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Delete and backspace run the same smart delete of this child from the operand link.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.operand, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.operand, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * Only fills gaps. A substitute info is set when the cell has none or only the default one,
     * and the role is set only when the cell has none, so settings made by the child's own editor
     * are kept. isEmpty selects the empty-containment menu for the placeholder and the child menu
     * otherwise.
     */
    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.operand);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The parent-and-link location is set inside a pushed context, so the empty cell knows where
      // a new operand would be created. The context is popped in finally even if creation fails.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.operand));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_operand");
        // The child is null because no operand exists yet. The true flag selects the
        // empty-containment substitute menu.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Text shown in the empty placeholder while no operand child is set.
     */
    protected String getNoTargetText() {
      return "<no operand>";
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
