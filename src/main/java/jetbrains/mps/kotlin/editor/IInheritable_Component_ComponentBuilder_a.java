/*
 * Builds the editor cell for the inheritance part of an IInheritable node: an indented collection
 * that holds the "inheritance" child cell only when that child is not an instance of the concept
 * returned by the node's getDefaultInheritance_id7uO8z1Cfao7 behavior method. When shown, the
 * child slot is drawn by a nested single-role provider. That provider gives both a filled child
 * cell and the empty placeholder the same role, substitute info and smart delete actions. It also
 * gives both the actions from Inheritable_RemoveModifier.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.kotlin.behavior.IInheritable__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

class IInheritable_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public IInheritable_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The collection is always returned, even with no children, so the enclosing editor always
    // gets a cell from this builder.
    EditorCell_Collection editorCell_coll_0 = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell_coll_0.setCellId("Collection_enbslx_a");
    if (nodeCondition_enbslx_a0a()) {
      editorCell_coll_0.addEditorCell(createRefNode_0());
    }
    return editorCell_coll_0;
  }

  /**
   * The default concept is computed per call by invoking the behavior method on the node's own
   * concept with the node as argument. The result is cast to SAbstractConcept before the instance
   * check.
   */
  private boolean nodeCondition_enbslx_a0a() {
    return !(SNodeOperations.isInstanceOf(SLinkOperations.getTarget(myNode, LINKS.inheritance$TFvr), SNodeOperations.asSConcept(((SAbstractConcept) IInheritable__BehaviorDescriptor.getDefaultInheritance_id7uO8z1Cfao7.invoke(SNodeOperations.asSConcept(SNodeOperations.getConcept(myNode)), new Object[]{myNode})))));
  }

  private EditorCell createRefNode_0() {
    // A fresh provider is made on each call; it reads the current child through the "inheritance"
    // link itself.
    SingleRoleCellProvider h = new IInheritable_Component_ComponentBuilder_a.inheritanceSingleRoleHandler_enbslx_a0(myNode, LINKS.inheritance$TFvr, getEditorContext());
    return h.createCell();
  }

  private static class inheritanceSingleRoleHandler_enbslx_a0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public inheritanceSingleRoleHandler_enbslx_a0(SNode node, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = node;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Delete and Backspace both get a smart delete bound to this parent, link and child, so either
     * key removes the inheritance child in the same way.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.inheritance$TFvr, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.inheritance$TFvr, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * Shared by the filled and empty paths; isEmpty selects the empty-containment substitute info
     * over the child substitute info.
     */
    private void installCellInfo(SNode child, EditorCell node_cellCellId, boolean isEmpty) {
      // Only a missing or default substitute info is replaced, so a more specific one already set
      // by the child's own editor is kept.
      if (node_cellCellId.getSubstituteInfo() == null || node_cellCellId.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        node_cellCellId.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(node_cellCellId) : new SChildSubstituteInfo(node_cellCellId));
      }
      if (node_cellCellId.getSRole() == null) {
        node_cellCellId.setSRole(LINKS.inheritance$TFvr);
      }
      // Runs on every call, so both the filled and the empty cell get these actions for the parent
      // node.
      Inheritable_RemoveModifier.setCellActions(node_cellCellId, getNode(), getEditorContext());
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The pushed context is popped in finally, so an exception while building the empty cell
      // cannot leave the factory with a stale node location.
      getCellFactory().pushCellContext();
      // The location records parent plus link, so menus on the empty cell know where a new child
      // would be inserted.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.inheritance$TFvr));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_inheritance");
        // No child exists here, so null is passed with isEmpty true to get the empty-containment
        // substitute info.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no inheritance>";
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }
}
