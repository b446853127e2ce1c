/*
 * Builds the cell tree for a ReceiverType node: a non-selectable indent-layout collection holding
 * one child cell for the node's "type" containment link. The nested provider either renders the
 * existing child, adding smart-delete actions and substitution info, or renders an empty
 * placeholder with "<no type>" text. Its cell-context push and pop on the shared cell factory must
 * stay paired so the placeholder is built with the right parent and link location.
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

/*package*/ class ReceiverType_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ReceiverType_EditorBuilder_a(@NotNull final EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return this.createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The collection is the node's outer cell; marked big and non-selectable, so selection goes to
    // the type cell inside it rather than to this wrapper.
    EditorCell_Collection cell_dzh4k1_a = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    cell_dzh4k1_a.setCellId("Collection_dzh4k1_a");
    cell_dzh4k1_a.setBig(true);
    // Registers the current cell context on the collection before its child is added.
    this.setCellContext(cell_dzh4k1_a);
    Style cell_dzh4k1_a_style = new StyleImpl();
    cell_dzh4k1_a_style.set(StyleAttributes.SELECTABLE, false);
    cell_dzh4k1_a.getStyle().putAll(cell_dzh4k1_a_style);
    cell_dzh4k1_a.addEditorCell(this.createRefNode_0());
    return cell_dzh4k1_a;
  }

  private EditorCell createRefNode_0() {
    // A new provider for the single "type" child; it decides between a child cell and an empty
    // cell.
    typeSingleRoleHandler_dzh4k1_a0 singleRoleHandler_dzh4k1_a0 = new typeSingleRoleHandler_dzh4k1_a0(myNode, LINKS.type$NVFj, getEditorContext());
    return singleRoleHandler_dzh4k1_a0.createCell();
  }


  /**
   * Containment link handle for "type", built from fixed numeric ids.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
  }

  private static class typeSingleRoleHandler_dzh4k1_a0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public typeSingleRoleHandler_dzh4k1_a0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    @Override
    protected EditorCell createChildCell(SNode child) {
      EditorCell result = getUpdateSession().updateChildNodeCell(child);
      // Delete and Backspace both map to the same smart delete, which acts on this owner's "type"
      // link for this child.
      result.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.type$NVFj, child));
      result.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.type$NVFj, child));
      installCellInfo(child, result, false);
      return result;
    }

    private void installCellInfo(SNode child, EditorCell cell, boolean isEmpty) {
      // Substitution info is set only when the cell has none or only the default one, so a more
      // specific substitution installed by the child's own editor is kept; empty cells get
      // containment info, filled cells get child info.
      if (cell.getSubstituteInfo() == null || cell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        cell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(cell) : new SChildSubstituteInfo(cell));
      }
      // The role is filled in only when missing, tying the cell to the "type" link for later
      // lookups.
      if (cell.getSRole() == null) {
        cell.setSRole(LINKS.type$NVFj);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // The node location is set to this owner and link before super builds the cell, so anything
      // created for the empty cell targets the missing "type" child; the finally block pops the
      // context even if building fails.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.type$NVFj));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        // Fixed cell id, so the empty slot can be found again by id.
        emptyCell.setCellId("empty_type");
        installCellInfo(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    @Override
    protected String getNoTargetText() {
      // Placeholder text shown in the empty cell while no type child exists.
      return "<no type>";
    }
  }
}
