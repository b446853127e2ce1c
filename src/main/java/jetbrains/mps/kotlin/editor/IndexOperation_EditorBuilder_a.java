/*
 * Lays out an index operation in one indented collection: the operand, an opening bracket, a
 * comma-separated list of index expressions, then a closing bracket. createCell builds the
 * collection. A single-role provider supplies the operand cell, and a list handler supplies one
 * cell per index. Every helper binds its cells to the node held in myNode. Both handlers add
 * substitute menus and delete actions to the child cells they return, and each gives the editor an
 * empty placeholder when its link has no child.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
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
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class IndexOperation_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The node being edited. It is set once in the constructor and read by every create method and
   * both handlers.
   */
  @NotNull
  private SNode myNode;

  public IndexOperation_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // Indent layout keeps the four parts on one line that can wrap as a block. setBig marks this
    // collection as the cell that stands for the whole node.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_0kuyu0_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The order of these calls is the order on screen: operand, '[', indexes, ']'. Reordering the
    // lines reorders the text.
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "[");
    editorCell.setCellId("Constant_0kuyu0_b0");
    Style style = new StyleImpl();
    // Punctuation on both sides keeps '[' flush against the operand before it and against the
    // first index after it, as in a[i].
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    // The bracket gets the cell actions that UnaryExpression_RemoveFromSuffix installs, instead of
    // the plain actions of a constant cell.
    UnaryExpression_RemoveFromSuffix.setCellActions(editorCell, myNode, getEditorContext());
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new indexesListHandler_0kuyu0_0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_indexes");
    // Giving the list collection the indexes role lets editor actions on the list know which child
    // link they act on.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "]");
    editorCell.setCellId("Constant_0kuyu0_d0");
    Style style = new StyleImpl();
    // Only left punctuation is set, so ']' hugs the last index but keeps normal spacing after it.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private static class indexesListHandler_0kuyu0_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public indexesListHandler_0kuyu0_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.indexes;
    }

    public SAbstractConcept getChildSConcept() {
      // Element concept of the list. Any IExpression may appear among the indexes, and new
      // elements are typed against it.
      return CONCEPTS.IExpression;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // The update session builds or reuses the child's own editor cell. The false flag then marks
      // it as a real element rather than the placeholder.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The node location is set inside a pushed cell context, so the placeholder's menu knows it
      // inserts into this node's indexes. The finally block pops the context even when creating
      // the cell throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.indexes));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        // Passing null and true gives the placeholder an empty-containment menu. It also skips the
        // three actions that need an element node.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Marker stored under the user-object keys below. Only its presence is checked, so one shared
     * instance serves every cell.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Each block checks its user-object key and then sets it, so a cell handled twice does not
      // get its actions installed twice. A substitute info already set by the child's editor is
      // kept unless it is null or the default kind.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      // Delete removes the element in the forward direction and backspace removes it backward. The
      // placeholder has no node, so neither action is set on it.
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        // The key map ties the ',' separator typed on an element to this handler's list
        // operations.
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    /**
     * The comma between prevNode and nextNode cannot be selected. Delete and backspace on it both
     * remove prevNode, the element before the comma.
     */
    public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), ",");
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }
  }

  private EditorCell createRefNode_0() {
    // The operand is a single child, so a single-role provider shows either the child's cell or an
    // empty '<no operand>' cell.
    SingleRoleCellProvider provider = new operandSingleRoleHandler_0kuyu0_0(myNode, LINKS.operand, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private static class operandSingleRoleHandler_0kuyu0_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public operandSingleRoleHandler_0kuyu0_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Delete and backspace get the same smart action on the operand link, so both keys treat the
      // child the same way.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.operand, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.operand, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // A substitute info set by the child's own editor is kept unless it is null or default. The
      // operand role is filled in only when the cell has no role yet.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.operand);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // This follows the same push, set location, pop pattern as the list placeholder, here aimed
      // at the operand link. The fixed id empty_operand names this cell.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.operand));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_operand");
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

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IExpression = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
  }

  /**
   * The third argument is the declaring concept. operand and indexes are declared on different
   * concepts.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink indexes = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373718L, 2936055411798374627L, "indexes");
  }
}
