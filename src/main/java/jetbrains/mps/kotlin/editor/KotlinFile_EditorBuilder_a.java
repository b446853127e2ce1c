/*
 * Builds the editor cell tree for one node: a big collection with indent layout holding a header
 * component cell, then a vertical list of the node's "declarations" children. createCell is the
 * entry point and delegates to createCollection_0, which creates the collection, sets its cell
 * context and then appends the header cell and the list cell in that order. The nested list
 * handler builds one cell per child through the editor's update session and installs substitute,
 * delete and backspace actions on each cell. It also handles the placeholder cell shown when the
 * list is empty. The CONCEPTS and LINKS holders supply the meta identifiers the handler reports
 * for the child link and the allowed child concept.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

class KotlinFile_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The node being edited; every cell created by this builder and its list handler is bound to it.
   */
  @NotNull
  private SNode myNode;

  public KotlinFile_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  /**
   * Entry point: the whole editor for the node is the single collection returned by
   * createCollection_0.
   */
  EditorCell createCell() {
    return this.createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell_collection = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Indent());
    editorCell_collection.setCellId("Collection_4mewo7_a");
    // Marks this collection as the node's own top-level cell rather than a nested part.
    editorCell_collection.setBig(true);
    this.setCellContext(editorCell_collection);
    editorCell_collection.addEditorCell(this.createComponent_0());
    editorCell_collection.addEditorCell(this.createRefNodeList_0());
    return editorCell_collection;
  }

  private EditorCell createComponent_0() {
    // Reuses the component named "IKotlinRootHeader" for the header. INDENT_LAYOUT_NEW_LINE makes
    // the indent layout break the line after this cell, so the declarations list starts below the
    // header instead of beside it.
    EditorCell component = this.getCellFactory().createEditorComponentCell(this.myNode, "jetbrains.mps.kotlin.editor.IKotlinRootHeader");
    Style style = new StyleImpl();
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    component.getStyle().putAll(style);
    return component;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler refNodeListHandler = new declarationsListHandler_4mewo7_b0(this.myNode, this.getEditorContext());
    EditorCell_Collection editorCell = refNodeListHandler.createCells(new CellLayout_Vertical(), false);
    editorCell.setCellId("refNodeList_declarations");
    // Tags the list cell with the role of the declarations link, taken from the handler so the two
    // cannot disagree.
    editorCell.setSRole(refNodeListHandler.getElementSRole());
    return editorCell;
  }

  /**
   * List handler for the "declarations" link: it reports the link and the child concept, builds
   * the element cells and the empty-list placeholder, and attaches editing actions to each.
   */
  private static class declarationsListHandler_4mewo7_b0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public declarationsListHandler_4mewo7_b0(SNode node, EditorContext editorContext) {
      super(editorContext, false);
      myNode = node;
    }

    @NotNull
    public SNode getNode() {
      return this.myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.declarations$NgHw;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IDeclaration$3J;
    }

    public EditorCell createNodeCell(SNode child) {
      // Gets the child's cell through the current update session, then attaches the element
      // actions; false means a real element, so delete and backspace are installed too.
      EditorCell childCell = this.getUpdateSession().updateChildNodeCell(child);
      this.installElementCellActions(child, childCell, false);
      return childCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // Pushes a fresh cell context and records the location (this node plus the declarations
      // link) so the placeholder knows where a new child would go. The finally block pops it even
      // if creation throws, keeping the factory's context stack balanced.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.declarations$NgHw));
      try {
        EditorCell emptyCell = null;
        emptyCell = super.createEmptyCell();
        // The element is null for the placeholder, so only the substitute info is set; the delete
        // and backspace branches below are skipped.
        this.installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared non-null marker stored under the user-object keys below; only its presence matters,
     * never its value.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step is guarded by a marker, so repeated calls on the same cell do nothing the second
     * time. Substitute info is replaced only when the cell has none or only a
     * DefaultSubstituteInfo, so a custom one survives. Example: a placeholder first passed with a
     * null element gets only the substitute marker; if the same cell is later passed with a real
     * element, the delete and backspace steps still run because their markers are unset.
     */
    public void installElementCellActions(SNode element, EditorCell cell, boolean isEmptyCell) {
      if (cell.getUserObject("element-cell-complete-set") == null && (cell.getSubstituteInfo() == null || cell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        cell.putUserObject("element-cell-complete-set", OBJ);
        if (isEmptyCell) {
          cell.setSubstituteInfo(new SEmptyContainmentSubstituteInfo(cell));
        } else
        {
          cell.setSubstituteInfo(new SChildSubstituteInfo(cell));
        }
      }
      if (cell.getUserObject("element-cell-delete-set") == null && element != null) {
        cell.putUserObject("element-cell-delete-set", OBJ);
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(element, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (cell.getUserObject("element-cell-backspace-set") == null && element != null) {
        cell.putUserObject("element-cell-backspace-set", OBJ);
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(element, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      // This marker is recorded but installs no action of its own.
      if (cell.getUserObject("element-cell-actions-set") == null && element != null) {
        cell.putUserObject("element-cell-actions-set", OBJ);
      }
    }
  }

  /**
   * Holds the interface concept that list elements must satisfy, built once from numeric ids plus
   * its qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ final static SInterfaceConcept IDeclaration$3J = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373587L, "jetbrains.mps.kotlin.structure.IDeclaration");
  }

  /**
   * Holds the containment link whose children the list shows, identified by ids and the role name
   * "declarations".
   */
  private static final class LINKS {
    /*package*/ final static SContainmentLink declarations$NgHw = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373673L, 2936055411798374537L, "declarations");
  }
}
