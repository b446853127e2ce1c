/*
 * Lays out a string literal line as one indented root collection that holds a horizontal list of
 * the node's parts children. createCell builds the outer collection, and the nested list handler
 * fills it in three ways: it builds one cell per child through the update session, it adds a
 * placeholder cell when the list is empty, and it gives element cells completion, Delete and
 * Backspace behaviour. New elements created from the list get the raw text concept. The concept
 * and link constants at the bottom name the child concept and the containment link the handler
 * works on.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class StringLiteralLine_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The line node whose parts are shown; it is set once in the constructor and never reassigned.
   */
  @NotNull
  private SNode myNode;

  public StringLiteralLine_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_y7jfxs_a");
    // Marks this collection as the big cell, the one that stands for the whole line node.
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The list collection is the only child, so the line's cell is just its parts side by side.
    editorCell.addEditorCell(createRefNodeList_0());
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new partsListHandler_y7jfxs_0(myNode, getEditorContext());
    // The horizontal layout keeps every part of one line on one row, while the enclosing literal
    // stacks its lines with an indent layout.
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Horizontal(), false);
    editorCell.setCellId("refNodeList_parts");
    // Giving the list the handler's element role ties the list cell to the parts link.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * List handler that reads and edits the parts link of the line node; every insert, delete and
   * empty-list case in this list goes through it.
   */
  private static class partsListHandler_y7jfxs_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public partsListHandler_y7jfxs_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      // Every child read and insertion done by the handler uses this link.
      return LINKS.parts;
    }

    /**
     * IStringLiteralPart is abstract: a new part is raw text.
     */
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.StringLiteralRaw;
    }

    /**
     * Takes the child's cell from the update session and then adds the list element actions, with
     * isEmptyCell false because a real child exists.
     */
    public EditorCell createNodeCell(SNode elementNode) {
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The push and pop around the base call give the placeholder a node location of this node
      // plus the parts link, so completion there knows where a new child goes. The finally block
      // pops even when creation throws, which keeps the factory's context stack balanced.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.parts));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        // elementNode is null for the placeholder, so only the substitute-info step below can
        // apply and no Delete or Backspace action is set.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker value for the user-object flags; only the fact that it is non-null is checked.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step is guarded by its own user-object key, so calling this again on a cell that
     * already carries a key skips that step. Completion is replaced only when the cell has no
     * substitute info or a default one, so substitute info set by the child's own editor is kept.
     */
    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        // A placeholder gets containment substitution, which picks a new child for the link. An
        // existing child gets child substitution, which replaces that child.
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // Delete removes the element node in the forward direction.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        // Backspace removes the element node in the backward direction.
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        // This key only marks the cell; no action is attached under it.
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }
  }

  /**
   * Concept used as the default child when a part is created from the list.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept StringLiteralRaw = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380188575965L, "jetbrains.mps.kotlin.structure.StringLiteralRaw");
  }

  /**
   * The containment link from a line to its parts that the handler edits.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parts = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6389031306614148912L, 6389031306614152501L, "parts");
  }
}
