/*
 * Builds the editor cell tree for an IdentityOperator node: the left operand, the constant "==="
 * and the right operand, in one indented collection. createCell starts at createCollection_0,
 * which calls one factory method per cell in display order. Each operand slot is rendered by its
 * own nested SingleRoleCellProvider subclass, which shows the child's cell when a child exists and
 * an empty placeholder otherwise. The "===" cell borrows a named transformation menu from
 * BinaryExpression. LINKS.left and LINKS.right are declared with the same concept id as
 * CONCEPTS.BinaryExpression.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class IdentityOperator_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The IdentityOperator node being rendered. It is set once in the constructor and read by every
   * cell factory method and by both role handlers.
   */
  @NotNull
  private SNode myNode;

  public IdentityOperator_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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

  /**
   * The order of the addEditorCell calls is the on-screen order: left, "===", right.
   * setCellContext binds the collection to this builder's current cell context before the children
   * are added.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_hbxsyj_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNode_1());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider chooses between the left child's cell and an empty "<no left>" cell.
    SingleRoleCellProvider provider = new leftSingleRoleHandler_hbxsyj_0(myNode, LINKS.left, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // With an empty default text the constant shows only its fixed "===" text.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "===");
    editorCell.setCellId("Constant_hbxsyj_b0");
    editorCell.setDefaultText("");
    // Looks up the named menu under BinaryExpression in the language registry of the editor's
    // repository, so transformations invoked on the operator cell use that binary-expression menu.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.BinaryExpression, "jetbrains.mps.kotlin.editor.BinaryExpression_ReplaceWithBinary"));
    return editorCell;
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new rightSingleRoleHandler_hbxsyj_1(myNode, LINKS.right, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  /**
   * Renders the left operand slot. DELETE and BACKSPACE on the child's cell both run
   * CellAction_DeleteSmart against LINKS.left.
   */
  private static class leftSingleRoleHandler_hbxsyj_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public leftSingleRoleHandler_hbxsyj_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Obtains the child's cell from the update session, replaces its delete and backspace actions,
     * then installs substitute info and the role.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.left, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.left, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * Replaces substitute info only when the cell has none or has the default kind, so a more
     * specific info set by the child's own editor is kept. isEmpty selects the empty-containment
     * variant for placeholders and child substitution for existing children. The role is set only
     * if the cell has none yet.
     */
    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.left);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.left));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_left");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Text shown in the empty left slot.
     */
    protected String getNoTargetText() {
      return "<no left>";
    }
  }

  /**
   * Same structure as the left handler but bound to LINKS.right. The only differences are the
   * link, the empty cell id "empty_right" and the "<no right>" text.
   */
  private static class rightSingleRoleHandler_hbxsyj_1 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public rightSingleRoleHandler_hbxsyj_1(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.right, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.right, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.right);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The location (owner, right) is pushed only for the duration of the placeholder's creation
      // and popped in finally.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.right));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_right");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no right>";
    }
  }

  /**
   * BinaryExpression concept, used only to locate the named transformation menu for the "==="
   * cell.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept BinaryExpression = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, "jetbrains.mps.kotlin.structure.BinaryExpression");
  }

  /**
   * Containment links for the two operands, resolved from fixed ids plus their role names.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    /*package*/ static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
  }
}
