/*
 * Builds the editor cells for a for statement. The layout is an optional label child, then the
 * "for" keyword, then the shared statement-block component. The label cell is added only when the
 * node actually has a label. That cell comes from a nested SingleRoleCellProvider, which supplies
 * delete actions, substitute info and the role for the label child. Every reference to the label
 * link goes through the LINKS.label constant, so reading, deleting and tagging cells all use the
 * same link.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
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

/*package*/ class ForStatement_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ForStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_2jyzp5_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The condition runs on every rebuild. With no label, no cell is added at all, rather than a
    // "<no label>" placeholder.
    if (nodeCondition_2jyzp5_a0()) {
      editorCell.addEditorCell(createRefNode_0());
    }
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider decides between a child cell and an empty cell for the label role. It is given
    // the owner node and the link, not the label itself.
    SingleRoleCellProvider provider = new labelSingleRoleHandler_2jyzp5_0(myNode, LINKS.label, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_2jyzp5_a0() {
    // True exactly when the label link has a target. For example, a labelled loop gives true and
    // the label cell appears before "for".
    return SLinkOperations.getTarget(myNode, LINKS.label) != null;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "for");
    editorCell.setCellId("Constant_2jyzp5_b0");
    Style style = new StyleImpl();
    // Keyword styling comes from the shared stylesheet, the same way as for the other Kotlin
    // keywords.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The component is referenced by its name as a string, so the class it names must keep that
    // qualified name.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.StatementBlockEditor");
    return editorCell;
  }

  /**
   * Cell provider for the single-child label role. myNode is the for statement that owns the
   * label, not the label node itself.
   */
  private static class labelSingleRoleHandler_2jyzp5_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public labelSingleRoleHandler_2jyzp5_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // The update session builds, or reuses, the label node's own editor cell. The actions and
      // role are then added on top of that cell.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // DELETE and BACKSPACE get the same smart-delete action, so either key removes the label
      // child from the for statement's label link.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.label, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.label, child));
      // isEmpty is false here because a real label child exists, so the substitute menu will offer
      // replacements for that child.
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when it is missing or still the default. A more specific
      // menu set by the child's own editor is kept. isEmpty chooses the empty-slot variant over
      // the existing-child variant.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is set only if the cell has none yet, so a role already given by the child's
      // editor is not overwritten.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.label);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // An empty slot has no child node, so the cell factory is told the location as parent plus
      // link. Push and pop bracket this, so the location does not leak into later cells.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.label));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_label");
        // A null child and isEmpty true select the empty-containment substitute info, which offers
        // nodes to put into the empty label link.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        // The pop sits in finally, so the cell-factory context stays balanced even if creating the
        // empty cell throws.
        getCellFactory().popCellContext();
      }
    }

    /**
     * Text shown in the empty label cell when the link has no target.
     */
    protected String getNoTargetText() {
      return "<no label>";
    }
  }

  /**
   * Holds the label link, resolved once from numeric meta ids plus its name. Every method of this
   * builder and its provider uses this single constant.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191276833070L, 7138249191276833071L, "label");
  }
}
