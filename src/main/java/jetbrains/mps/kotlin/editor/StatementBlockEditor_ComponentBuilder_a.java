/*
 * Builds the editor cells for a braced block of statements: an indented collection holding an
 * opening brace, a vertical list of the node's "statements" children, and a closing brace. The
 * brace and the list each start on a new line only when the node's isOneLiner behavior returns
 * false, so a one-liner block stays on one row. The nested list handler turns each child statement
 * into a cell, supplies a placeholder cell when the list is empty, and attaches substitution and
 * delete actions to element cells once per cell. Null checks on constructor arguments and on
 * getNode report through reportNull, which always throws.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.kotlin.behavior.IStatementHolder__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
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

class StatementBlockEditor_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * Stores the node whose block is being edited; a null context or node makes reportNull throw
   * IllegalArgumentException naming that parameter.
   */
  public StatementBlockEditor_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    myNode = node;
  }

  /**
   * Reads the field into a local so the null check and the return use the same value; null ends in
   * reportNull(2), an IllegalStateException.
   */
  @NotNull
  public SNode getNode() {
    SNode myNode = this.myNode;
    if (myNode == null) {
      reportNull(2);
    }
    return myNode;
  }

  /**
   * Entry point for building the whole block; each call creates a fresh cell tree.
   */
  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The order of the three addEditorCell calls is the on-screen order: opening brace, statement
   * list, closing brace.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_5mkh51_a");
    Style style = new StyleImpl();
    // The outer collection is not selectable, so selection lands on the braces or the statements
    // rather than on the whole block.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_2());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "{");
    editorCell.setCellId("Constant_5mkh51_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.LBraceStyleClass(this).apply(style, editorCell);
    // When the block is not a one-liner this is true and the indent layout breaks the line at the
    // brace.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, _StyleParameter_QueryFunction_5mkh51_a0a0());
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Negates the behavior result, e.g. isOneLiner true gives false, so no new line is requested and
   * the block stays on one row.
   */
  private boolean _StyleParameter_QueryFunction_5mkh51_a0a0() {
    return !((Boolean)IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(getNode()));
  }

  /**
   * The handler produces one cell per statement child, stacked vertically.
   */
  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new StatementBlockEditor_ComponentBuilder_a.statementsListHandler_5mkh51_b0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Vertical(), false);
    editorCell.setCellId("SBE_refNodeList_statements");
    Style style = new StyleImpl();
    // Indents the statements relative to the braces; the new-line attribute below uses the same
    // one-liner test as the opening brace.
    style.set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, _StyleParameter_QueryFunction_5mkh51_a1b0());
    editorCell.getStyle().putAll(style);
    // Tags the list cell with the handler's element role so it is tied to the statements link.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * List handler for the "statements" containment of the owner node; it builds element cells and
   * the empty placeholder.
   */
  private static class statementsListHandler_5mkh51_b0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public statementsListHandler_5mkh51_b0(SNode ownerNode, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        reportNull(0);
      }
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.statements$R3pt;
    }

    /**
     * Reports the IStatement interface concept as the element concept of this list.
     */
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IStatement$fj;
    }

    /**
     * The update session builds the child's own editor cell; actions are then installed with
     * isEmptyCell false.
     */
    public EditorCell createNodeCell(final SNode elementNode) {
      EditorCell elementCell = this.getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    /**
     * Pushes a cell context and sets the node location to the owner's statements link, so the
     * placeholder stands for a position in that list; the finally block pops the context even if
     * cell creation throws.
     */
    public EditorCell createEmptyCell() {
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.statements$R3pt));
      try {
        EditorCell emptyCell = null;
        emptyCell = createConstant_1();
        // A null element node means only substitute info is installed; the delete and backspace
        // blocks are skipped.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        this.getCellFactory().popCellContext();
      }
    }

    // Marker value stored as user object to flag cells whose actions are already installed
    private final static Object OBJ = new Object();

    /**
     * Each block runs once per cell, guarded by a string-keyed user-object flag, so repeated calls
     * do not reinstall actions. Substitute info is replaced only when the cell has none or a
     * DefaultSubstituteInfo: the empty placeholder gets SEmptyContainmentSubstituteInfo, a real
     * element gets SChildSubstituteInfo.
     */
    public void installElementCellActions(final SNode elementNode, final EditorCell elementCell, boolean isEmptyCell) {
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", StatementBlockEditor_ComponentBuilder_a.statementsListHandler_5mkh51_b0.OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      // Delete removes the element node forward and backspace removes it backward.
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", StatementBlockEditor_ComponentBuilder_a.statementsListHandler_5mkh51_b0.OBJ);
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", StatementBlockEditor_ComponentBuilder_a.statementsListHandler_5mkh51_b0.OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      // This block only sets its flag; no action is installed here.
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", StatementBlockEditor_ComponentBuilder_a.statementsListHandler_5mkh51_b0.OBJ);
      }
    }

    /**
     * Editable placeholder whose text is empty, so the default text "Unit" is what appears in an
     * empty block.
     */
    private EditorCell createConstant_1() {
      EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), myNode, "");
      editorCell.setCellId("Constant_5mkh51_a1a");
      Style style = new StyleImpl();
      new BaseLanguageStyle_StyleSheet.EmptyCellStyleClass(this).apply(style, editorCell);
      style.set(StyleAttributes.EDITABLE, true);
      editorCell.getStyle().putAll(style);
      editorCell.setDefaultText("Unit");
      return editorCell;
    }

    /**
     * Ignores its argument and always throws IllegalStateException naming the handler's getNode.
     */
    private static void reportNull(int i) {
      String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/StatementBlockEditor_ComponentBuilder_a$statementsListHandler_5mkh51_b0", "getNode");
      throw new IllegalStateException(s);
    }

  }

  /**
   * Same negated one-liner test as the opening brace, applied to the statement list's new-line
   * attribute.
   */
  private boolean _StyleParameter_QueryFunction_5mkh51_a1b0() {
    return !((Boolean)IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(getNode()));
  }

  /**
   * Unlike the opening brace, the closing brace sets no new-line attribute of its own.
   */
  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "}");
    editorCell.setCellId("Constant_5mkh51_c0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.RBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }



  private static void reportNull(int i) {
    String s;
    switch (i) {
      case 2: s = "@NotNull method %s.%s must not return null"; break;
      default: s = "Argument for @NotNull parameter '%s' of %s.%s must not be null"; break;
    }
    Object[] os;
    switch (i) {
      case 2: os = new Object[2]; break;
      default: os = new Object[3]; break;
    }
    switch (i) {
      case 1: os[0] = "node"; break;
      case 2: os[0] = "jetbrains/mps/kotlin/editor/StatementBlockEditor_ComponentBuilder_a"; break;
      default: os[0] = "context"; break;
    }
    switch (i) {
      case 2: os[1] = "getNode"; break;
      default: os[1] = "jetbrains/mps/kotlin/editor/StatementBlockEditor_ComponentBuilder_a"; break;
    }
    switch (i) {
      case 2: break;
      default: os[2] = "<init>"; break;
    }
    String s1 = String.format(s, os);
    RuntimeException e;
    switch (i) {
      case 2: e = new IllegalStateException(s1); break;
      default: e = new IllegalArgumentException(s1); break;
    }
    throw e;
  }

  /**
   * Holds the "statements" containment link, resolved from fixed language, concept and link ids.
   */
  private static final class LINKS {
    final static SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }

  /**
   * Holds the IStatement interface concept, resolved from fixed ids and its qualified name.
   */
  private static final class CONCEPTS {
    final static SInterfaceConcept IStatement$fj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }
}
