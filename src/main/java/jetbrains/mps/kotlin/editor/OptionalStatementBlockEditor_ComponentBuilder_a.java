/*
 * Builds the cells for a node's statements, which may be empty, as a non-selectable indent-layout
 * collection made of an opening brace, the statement list and a closing brace. Both braces appear
 * only while the statements link has children, so an empty block shows just the list's empty cell
 * with the text Unit. Line breaks around the braces and between statements depend on the node's
 * isOneLiner behavior, which is read through getNode. statementsListHandler_1dysg5_b0 makes one
 * cell per statement and adds completion and delete actions to each.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.behavior.IStatementHolder__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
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

/*package*/ class OptionalStatementBlockEditor_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * super(context) runs before the checks; a null context or node then throws
   * IllegalArgumentException through reportNull index 0 or 1.
   */
  public OptionalStatementBlockEditor_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode myNode = this.myNode;
    if (myNode == null) {
      reportNull(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The collection itself cannot be selected, so selection stops at its child cells.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_1dysg5_a");
    Style style = new StyleImpl();
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    // Both brace conditions test the same thing, so the braces come and go together. With zero
    // statements only the list cell is added; with one or more the order is {, list, }.
    if (nodeCondition_1dysg5_a0a()) {
      editorCell.addEditorCell(createConstant_0());
    }
    editorCell.addEditorCell(createRefNodeList_0());
    if (nodeCondition_1dysg5_a2a()) {
      editorCell.addEditorCell(createConstant_2());
    }
    return editorCell;
  }

  private boolean nodeCondition_1dysg5_a0a() {
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.statements$R3pt)).isNotEmpty();
  }

  private boolean nodeCondition_1dysg5_a2a() {
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.statements$R3pt)).isNotEmpty();
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "{");
    editorCell.setCellId("Constant_1dysg5_a0");
    Style style = new StyleImpl();
    (new KotlinStyles_StyleSheet.LBraceStyleClass(this)).apply(style, editorCell);
    // When the holder is not a one-liner, the line breaks after {, so statements start below it; a
    // one-liner keeps { on the same line as its statements.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, _StyleParameter_QueryFunction_1dysg5_a2b0());
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    // The handler creates the element cells and the empty cell; the list cell takes its role from
    // the handler, so edits inside it apply to the statements link.
    AbstractCellListHandler handler = new OptionalStatementBlockEditor_ComponentBuilder_a.statementsListHandler_1dysg5_b0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("OSBE_refNodeList_statements");
    Style style = new StyleImpl();
    // Not a one-liner: each statement goes on its own line and a break follows the list.
    // One-liner: statements stay on one line. Either way the list is indented.
    style.set(StyleAttributes.INDENT_LAYOUT_CHILDREN_NEWLINE, _StyleParameter_QueryFunction_1dysg5_a0b0());
    style.set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, _StyleParameter_QueryFunction_1dysg5_a2b0());
    editorCell.getStyle().putAll(style);
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * Feeds the owner's statements children into the list cell, treats each child as an IStatement,
   * and supplies the cell shown when there are none.
   */
  private static class statementsListHandler_1dysg5_b0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public statementsListHandler_1dysg5_b0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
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

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IStatement$fj;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // Each statement's cell comes from the update session, which builds it with that child's own
      // editor; element actions are then added unless a flag shows they are already there.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The node location makes completion on the empty cell insert into the owner's statements
      // link; the finally block pops the context even when building fails.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.statements$R3pt));
      try {
        EditorCell emptyCell = null;
        emptyCell = createConstant_1();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker stored under the flag keys below; only whether a key is present matters, not
     * the value.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step is guarded by a user-object flag, so calling again on the same cell installs
     * nothing twice. Substitute info is replaced only when it is absent or a
     * DefaultSubstituteInfo: the empty cell gets empty-containment info, and a real element gets
     * child substitute info. Delete and backspace remove the element forward or backward, and both
     * are skipped when elementNode is null, as for the empty cell.
     */
    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || (Object)elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo((isEmptyCell ? (SubstituteInfo)(Object)new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell)));
      }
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
      }
    }

    /**
     * Editable constant with the base language's empty-cell style; it shows Unit while the block
     * has no statements and is the spot where typing starts the first one.
     */
    private EditorCell createConstant_1() {
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "");
      editorCell.setCellId("Constant_1dysg5_a1a");
      Style style = new StyleImpl();
      (new BaseLanguageStyle_StyleSheet.EmptyCellStyleClass(this)).apply(style, editorCell);
      style.set(StyleAttributes.EDITABLE, true);
      editorCell.getStyle().putAll(style);
      editorCell.setDefaultText("Unit");
      return editorCell;
    }

    private static void reportNull(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/OptionalStatementBlockEditor_ComponentBuilder_a$statementsListHandler_1dysg5_b0", "getNode");
      throw new IllegalStateException(message);
    }
  }

  /**
   * Negates isOneLiner on the owner node; the cast unboxes the invoke result, so a null result
   * would fail with NullPointerException. It drives whether each statement gets its own line.
   */
  private boolean _StyleParameter_QueryFunction_1dysg5_a0b0() {
    return !((Boolean)IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(getNode()));
  }

  /**
   * The same query as above; it drives the line break after the opening brace and after the list.
   */
  private boolean _StyleParameter_QueryFunction_1dysg5_a2b0() {
    return !((Boolean)IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(getNode()));
  }

  /**
   * Closing brace, added only together with the opening one, styled by the Kotlin RBrace style
   * class and showing no placeholder.
   */
  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "}");
    editorCell.setCellId("Constant_1dysg5_c0");
    Style style = new StyleImpl();
    (new KotlinStyles_StyleSheet.RBraceStyleClass(this)).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Index 0 or 1 reports a null constructor argument, context or node, as
   * IllegalArgumentException; index 2 reports getNode returning null as IllegalStateException.
   * Only the template, argument count and exception type differ between the cases.
   */
  private static void reportNull(int index) {
    String template;
    switch (index) {
      case 2:
        template = "@NotNull method %s.%s must not return null";
        break;
      default:
        template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int count;
    switch (index) {
      case 2:
        count = 2;
        break;
      default:
        count = 3;
        break;
    }
    Object[] args = new Object[count];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/OptionalStatementBlockEditor_ComponentBuilder_a";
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
        args[1] = "jetbrains/mps/kotlin/editor/OptionalStatementBlockEditor_ComponentBuilder_a";
        break;
    }
    switch (index) {
      case 2:
        break;
      default:
        args[2] = "<init>";
        break;
    }
    String message = String.format(template, args);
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

  /**
   * Resolved once at class initialization; this statements link is the one read by both brace
   * conditions and by the list handler.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }

  /**
   * Element concept that the list handler declares for statement children and for inserts through
   * the empty cell.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IStatement$fj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }
}
