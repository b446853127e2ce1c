/*
 * Builds the editor cell tree for a node as one indented collection: the header component, an
 * optional ":" followed by an editable comma-separated list of the node's "superclasses" children,
 * and the class body component. The superclass part is built only when that child list is
 * non-empty. A nested list handler makes the element cells, the empty placeholder and the
 * separators. It also installs substitute, delete, backspace and key-map handling on each cell
 * once, tracked by user-object markers. Callers construct the builder and then call createCell;
 * the node passed in is the only state the methods share.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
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

class IObject_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * Rejects a null context or node right away: index 0 or 1 makes $$$reportNull$$$0 throw
   * IllegalArgumentException, so later methods can use myNode without checks.
   */
  public IObject_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // Index 2 makes $$$reportNull$$$0 throw IllegalStateException instead of returning null.
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // setBig marks this collection as the root cell for myNode, and setCellContext runs before any
    // children are added.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_hzwz1e_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createComponent_0());
    // An object with no supertypes renders as the header followed directly by the body, with no
    // dangling colon.
    if (nodeCondition_hzwz1e_a1a()) {
      editorCell.addEditorCell(createCollection_1());
    }
    editorCell.addEditorCell(createComponent_1());
    return editorCell;
  }

  private boolean nodeCondition_hzwz1e_a1a() {
    // True when the superclasses link holds at least one child.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.superclasses$6CkZ)).isNotEmpty();
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.IObject_Header");
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_hzwz1e_b0");
    Style style = new StyleImpl();
    // The wrapper is not selectable, so selection lands on the colon or on the list elements
    // rather than on this grouping cell.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNodeList_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ":");
    editorCell.setCellId("Constant_hzwz1e_a1a");
    Style style = new StyleImpl();
    // Style attributes come from the shared ColonStyleClass and are copied onto the cell.
    new KotlinStyles_StyleSheet.ColonStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    // Element cells, the empty cell and the separators all come from the nested handler below.
    AbstractCellListHandler cellsProvider = new IObject_EditorBuilder_a.superclassesListHandler_hzwz1e_b1a(myNode, getEditorContext());
    EditorCell_Collection listCollection = cellsProvider.createCells(new CellLayout_Indent(), false);
    // The fixed cell id and the role taken from the handler tie this collection to the
    // superclasses link.
    listCollection.setCellId("refNodeList_superclasses");
    listCollection.setSRole(cellsProvider.getElementSRole());
    return listCollection;
  }

  /**
   * Supplies the cells for the superclasses list: the link it edits, the concept that new elements
   * take, and the per-element, empty and separator cells.
   */
  private static class superclassesListHandler_hzwz1e_b1a extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public superclassesListHandler_hzwz1e_b1a(SNode ownerNode, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      if (myNode == null) {
        $$$reportNull$$$0(0);
      }
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.superclasses$6CkZ;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.ISuperTypeSpecifier$PQ;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // The update session returns the child's own editor cell, which then gets the element
      // actions with isEmptyCell false.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // The node location (owner, superclasses link) tells the placeholder's menus where a new
      // child would be inserted.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.superclasses$6CkZ));
      try {
        EditorCell emptyCell = null;
        emptyCell = super.createEmptyCell();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        // Popping in finally keeps pushes and pops balanced even if building the empty cell
        // throws.
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker value for the user-object flags; only whether a flag is present matters.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Each step is guarded by its own flag, so calling this again on the same cell overwrites
      // nothing. A substitute info is installed only when the cell has none or only a default one,
      // so a cell-specific one is kept. The empty placeholder gets empty-containment substitution.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo((isEmptyCell ? (SubstituteInfo)new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell)));
      }
      // With a null elementNode (the empty cell), the delete, backspace and key-map steps are all
      // skipped.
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
        // The key map uses "," as the separator when inserting neighbouring elements.
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
      // Builds the non-selectable "," drawn between two elements, with punctuation spacing on its
      // left.
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), ",");
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.LAYOUT_CONSTRAINT, "");
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      // Both actions delete prevNode. In a list A, B, a delete or backspace action on the comma
      // removes A, forward or backward respectively.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }

    private static void $$$reportNull$$$0(int index) {
      // Whatever the index, this throws IllegalStateException naming getNode.
      String format = String.format("@NotNull method %s.%s must not return null",  "jetbrains/mps/kotlin/editor/IObject_EditorBuilder_a$superclassesListHandler_hzwz1e_b1a",  "getNode");
      throw new IllegalStateException(format);
    }
  }

  private EditorCell createComponent_1() {
    // The class body component always comes last.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.ClassBody_Component");
    return editorCell;
  }

  /**
   * The containment link is resolved once, from fixed numeric identifiers and the name
   * "superclasses".
   */
  private static final class LINKS {
/*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }

  /**
   * The interface concept that the list handler reports as the concept for new superclass
   * elements.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ISuperTypeSpecifier$PQ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
  }

  private static void $$$reportNull$$$0(int index) {
    String format;
    switch (index) {
      case 2:
        format = "@NotNull method %s.%s must not return null";
        break;
      default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int argCount;
    switch (index) {
      case 2:
        argCount = 2;
        break;
      default:
        argCount = 3;
        break;
    }
    Object[] args = new Object[argCount];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/IObject_EditorBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }
    switch (index) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/IObject_EditorBuilder_a";
        break;
    }
    switch (index) {
      case 2:

        break;
      default:
        args[2] = "<init>";
        break;
    }
    String message = String.format(format, args);
    RuntimeException exception;
    switch (index) {
      case 2:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }
}
