/*
 * Builds the cell for the visibility child: an indent-layout collection that contains the child's
 * cell only when the visibility link has a target. The child cell comes from the inner
 * SingleRoleCellProvider subclass, which gives it smart delete and backspace actions, a substitute
 * info and the visibility role. That provider's empty-cell path sets up matching info for a
 * missing child, with placeholder text for no visibility.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

/*package*/ class Visibility_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public Visibility_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_m3fwfg_a");
    setCellContext(editorCell);
    // With a null visibility target the provider is never called, so the collection is returned
    // with no children and no placeholder appears.
    if (nodeCondition_m3fwfg_a0()) {
      editorCell.addEditorCell(createRefNode_0());
    }
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider gets the owner node and the link and chooses on its own between a child cell
    // and an empty cell.
    SingleRoleCellProvider provider = new visibilitySingleRoleHandler_m3fwfg_0(myNode, LINKS.visibility, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_m3fwfg_a0() {
    return SLinkOperations.getTarget(myNode, LINKS.visibility) != null;
  }

  private static class visibilitySingleRoleHandler_m3fwfg_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public visibilitySingleRoleHandler_m3fwfg_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // DELETE and BACKSPACE get the same CellAction_DeleteSmart on the same owner, link and
      // child, so either key removes the visibility child the same way.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.visibility, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.visibility, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when none is set or the current one is the default kind,
      // so a more specific info from the child's own editor is kept. Empty cells get
      // empty-containment info; filled cells get child info.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // Role is set only when the cell has none yet, so a role set by the child's editor stays.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.visibility);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The pushed context carries the location of the missing child, the parent plus the
      // visibility link, while the empty cell is built; popping in finally restores the factory's
      // earlier context even if creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.visibility));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_visibility");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no visibility>";
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink visibility = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
  }
}
