/*
 * Builds the return-type cells for a node. The outer indent-layout collection is empty unless the
 * returnType child exists; when it does, the collection holds an inner non-selectable collection
 * of a styled colon followed by the child's cells. The nested returnTypeSingleRoleHandler_wr5pud_0
 * supplies the child cell, gives it smart delete and backspace actions on the returnType link, and
 * installs substitute info and role data. The outer collection is returned even when empty, so
 * callers always get a cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

/**
 * The declared return type after a colon; nothing where none is written.
 */
/*package*/ class ReturnType_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ReturnType_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_wr5pud_a");
    setCellContext(editorCell);
    // The colon-and-type group is added only when returnType is non-null, so a node without a
    // declared type renders nothing here.
    if (nodeCondition_wr5pud_a0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_wr5pud_a0");
    Style style = new StyleImpl();
    // The inner group itself is not selectable; only its colon and type cells can take selection.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNode_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ":");
    editorCell.setCellId("Constant_wr5pud_aa0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.ColonStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider is bound to the owner node and the returnType link, and its createCell builds
    // the cell through the overrides in the handler class below.
    SingleRoleCellProvider provider = new returnTypeSingleRoleHandler_wr5pud_0(myNode, LINKS.returnType, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_wr5pud_a0() {
    return SLinkOperations.getTarget(myNode, LINKS.returnType) != null;
  }

  private static class returnTypeSingleRoleHandler_wr5pud_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public returnTypeSingleRoleHandler_wr5pud_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Reuses the update session's cell for the child, then replaces its DELETE and BACKSPACE
     * actions so both keys run CellAction_DeleteSmart on this owner's returnType link for that
     * child.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.returnType, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.returnType, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when the cell has none or only a DefaultSubstituteInfo,
      // so a custom one from the child's own editor is kept; empty cells get
      // SEmptyContainmentSubstituteInfo, filled ones SChildSubstituteInfo.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // A role already set on the cell is kept; otherwise the cell is tagged with the returnType
      // link.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.returnType);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // A cell context is pushed and given the owner-plus-returnType location before the empty
      // cell is built, and popped in finally so the factory's context stack stays balanced even if
      // creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.returnType));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_returnType");
        // The child is null because the role holds nothing yet, and true selects the
        // empty-containment substitute info.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Placeholder text shown in the empty returnType slot.
     */
    protected String getNoTargetText() {
      return "<no returnType>";
    }
  }

  /**
   * Containment-link handle for returnType, resolved from fixed ids and shared by the condition,
   * the provider and its delete actions.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink returnType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186327175L, 1243006380186327176L, "returnType");
  }
}
