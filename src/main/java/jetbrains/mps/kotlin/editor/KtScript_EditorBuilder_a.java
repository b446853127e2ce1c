/*
 * Builds the editor cell tree for one script node: a root collection holding a header component
 * cell and then a vertical list of the node's statements children. createCell is the entry point,
 * and createCollection_0 adds the header cell before the list cell, so the header always renders
 * above the statements. The nested list handler supplies the child link and the element concept,
 * and takes each statement's cell from the update session. It also installs substitute, delete and
 * backspace actions on every element cell and on the placeholder cell shown when the list is
 * empty. Null checks on the constructor arguments and on getNode all throw through the shared
 * $$$reportNull$$$0 helper.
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

/**
 * Package-private builder bound to a single node; a caller constructs it with an editor context
 * and that node, then calls createCell.
 */
class KtScript_EditorBuilder_a extends AbstractEditorBuilder {

  /**
   * Set once in the constructor and passed as the owner of every cell this builder creates.
   */
  @NotNull
  private SNode myNode;

  public KtScript_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    // The annotations alone do not stop a null at run time, so these checks fail fast: code 0
    // reports the context argument and code 1 the node argument, each as an
    // IllegalArgumentException.
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // Copies the field into a local so the null check and the return see the same value; a null
    // here raises IllegalStateException through code 2.
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // Indent layout lets the header cell ask for a line break through its own style; setBig marks
    // this collection as the cell that stands for the whole node.
    EditorCell_Collection result = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    result.setCellId("Collection_ip475o_a");
    result.setBig(true);
    // Attaches the builder's current cell context to the root collection before any child cells
    // are added.
    setCellContext(result);
    // Order matters: the header is added first and the statements second, so swapping these two
    // lines would draw the statements above the header.
    result.addEditorCell(createComponent_0());
    result.addEditorCell(createRefNodeList_0());
    return result;
  }


  private EditorCell createComponent_0() {
    // Embeds the editor component named by this fully qualified string for the same node, so the
    // header cells are defined in that component rather than built here.
    final EditorCell result = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.IKotlinRootHeader");
    Style style = new StyleImpl();
    // Requests a line break after the header in the parent's indent layout, so the statements list
    // starts on its own line.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    result.getStyle().putAll(style);
    return result;
  }
  private EditorCell createRefNodeList_0() {
    // A new handler is made on every build, and it reads the statements children of myNode.
    AbstractCellListHandler listHandler = new jetbrains.mps.kotlin.editor.KtScript_EditorBuilder_a.statementsListHandler_ip475o_b0(myNode, getEditorContext());
    EditorCell_Collection list = listHandler.createCells(new CellLayout_Vertical(), false);
    list.setCellId("refNodeList_statements");
    // Tags the list collection with the statements containment role, so the whole list is tied to
    // that link as well as its elements.
    list.setSRole(listHandler.getElementSRole());
    return list;
  }

  /**
   * List handler for the statements link: it gives the base handler the link and the element
   * concept, and it customizes both the per-element cells and the empty placeholder cell.
   */
  private static class statementsListHandler_ip475o_b0 extends RefNodeListHandler {

    @NotNull
    private SNode myNode;

    public statementsListHandler_ip475o_b0(SNode ownerNode, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(0);
      }
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.statements$R3pt;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IStatement$fj;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // Takes the child's cell from the update session rather than building it here, then adds the
      // list-element actions with isEmptyCell set to false.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // A fresh cell context and a node location of (owner, statements link) tell menus on the
      // empty placeholder where a new statement would go; the finally block pops the context even
      // if creation throws, so push and pop stay balanced.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.statements$R3pt));
      try {
        EditorCell resultCell = null;
        resultCell = super.createEmptyCell();
        // elementNode is null here, so only the substitute-info step can apply, because the
        // delete, backspace and actions markers all require a node.
        installElementCellActions(null, resultCell, true);
        setCellContext(resultCell);
        return resultCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Each step is guarded by a user-object marker on the cell, so a second call on the same cell
     * leaves actions that are already installed in place. For example, a cell already marked
     * element-cell-delete-set keeps its existing DELETE action.
     */
    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Substitute info is replaced only when it is absent or a plain DefaultSubstituteInfo, so a
      // custom one from the child's own editor survives; empty cells get the containment variant
      // and real elements the child variant.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // DELETE removes the element in the forward direction; BACKSPACE, below, removes it in the
        // backward direction.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      // This step only sets the marker; it attaches no action.
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }

    /**
     * Shared marker value; the checks above only test whether a marker is non-null, never its
     * identity.
     */
    private static final Object OBJ = new Object();

    /**
     * Ignores the code and always reports getNode returning null, as an IllegalStateException.
     */
    private static void $$$reportNull$$$0(int i) {
      String format = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/KtScript_EditorBuilder_a$statementsListHandler_ip475o_b0", "getNode");
      throw new IllegalStateException(format);
    }
  }

  private static final class LINKS {

    /**
     * Metadata handle for the statements containment link, resolved once when LINKS is first
     * loaded.
     */
    static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }

  private static final class CONCEPTS {

    /**
     * Interface concept that the handler reports as the child concept of list entries.
     */
    static final SInterfaceConcept IStatement$fj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }

  private static void $$$reportNull$$$0(int i) {
    String format;
    switch (i) {
      case 2:
        format = "@NotNull method %s.%s must not return null";
        break;
      default:
        format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    // Return-value messages have two placeholders and argument messages have three, so the array
    // length depends on the code.
    int i2;
    switch (i) {
      case 2:
        i2 = 2;
        break;
      default:
        i2 = 3;
        break;
    }
    Object[] objArr = new Object[i2];
    switch (i) {
      case 1:
        objArr[0] = "node";
        break;
      case 2:
        objArr[0] = "jetbrains/mps/kotlin/editor/KtScript_EditorBuilder_a";
        break;
      default:
        objArr[0] = "context";
        break;
    }
    switch (i) {
      case 2:
        objArr[1] = "getNode";
        break;
      default:
        objArr[1] = "jetbrains/mps/kotlin/editor/KtScript_EditorBuilder_a";
        break;
    }
    switch (i) {
      case 2:
        break;
      default:
        objArr[2] = "<init>";
        break;
    }
    String format2 = String.format(format, objArr);
    RuntimeException runtimeException;
    switch (i) {
      case 2:
        runtimeException = new IllegalStateException(format2);
        break;
      default:
        runtimeException = new IllegalArgumentException(format2);
        break;
    }
    throw runtimeException;
  }
}
