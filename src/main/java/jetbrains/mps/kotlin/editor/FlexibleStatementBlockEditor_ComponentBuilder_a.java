/*
 * Builds the cells of a statement block whose braces and line breaks depend on the
 * IStatementHolder behavior method isOneLiner for the node. createCollection_0 assembles a
 * non-selectable indent collection from an opening brace, the statements list and a closing brace,
 * and it leaves both braces out when the node is a one-liner. The nested list handler draws each
 * child in the statements link and puts substitute, delete and backspace actions on every element
 * cell. When the list is empty, it shows an editable "Unit" placeholder instead. The list's
 * new-line style values come from the same isOneLiner query, so braces and line breaks appear or
 * vanish together.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.baseLanguage.editor.BaseLanguageStyle_StyleSheet;
import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.kotlin.behavior.IStatementHolder__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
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
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class FlexibleStatementBlockEditor_ComponentBuilder_a extends AbstractEditorBuilder {
  /**
   * Node being edited; it is set once in the constructor and is never null after it.
   */
  @NotNull
  private SNode myNode;

  public FlexibleStatementBlockEditor_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'context' of jetbrains/mps/kotlin/editor/FlexibleStatementBlockEditor_ComponentBuilder_a.<init> must not be null");
    }
    if (node == null) {
      throw new IllegalArgumentException("Argument for @NotNull parameter 'node' of jetbrains/mps/kotlin/editor/FlexibleStatementBlockEditor_ComponentBuilder_a.<init> must not be null");
    }
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    SNode r = this.myNode;
    if (r == null) {
      throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FlexibleStatementBlockEditor_ComponentBuilder_a" + "." + "getNode" + " must not return null");
    }
    return r;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_czwruj_a");
    Style style = new StyleImpl();
    // The wrapping collection itself cannot be selected; only the cells inside it can.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    // Example: isOneLiner gives true, the negation gives false, and no "{" cell is added; the
    // closing brace below follows the same test.
    if (nodeCondition_czwruj_a0a()) {
      editorCell.addEditorCell(createConstant_0());
    }
    editorCell.addEditorCell(createRefNodeList_0());
    if (nodeCondition_czwruj_a2a()) {
      editorCell.addEditorCell(createConstant_2());
    }
    return editorCell;
  }

  private boolean nodeCondition_czwruj_a0a() {
    // The behavior call returns a boxed Boolean that is cast and unboxed, so a null result would
    // throw NullPointerException here.
    return !((Boolean) IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(myNode));
  }

  private boolean nodeCondition_czwruj_a2a() {
    return !((Boolean) IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(myNode));
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "{");
    editorCell.setCellId("Constant_czwruj_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.LBraceStyleClass(this).apply(style, editorCell);
    // Sets the indent layout's new-line flag on the opening brace, which exists only in the
    // multi-line form.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new FlexibleStatementBlockEditor_ComponentBuilder_a.statementsListHandler_czwruj_b0(myNode, getEditorContext());
    EditorCell_Collection cells = handler.createCells(new CellLayout_Indent(), false);
    cells.setCellId("FSBE_refNodeList_statements");
    Style style = new StyleImpl();
    // Both new-line settings reuse the isOneLiner test. For a one-liner, !true gives false for
    // each, so the statements stay on one line with no braces. Otherwise each child goes on its
    // own line.
    style.set(StyleAttributes.INDENT_LAYOUT_CHILDREN_NEWLINE, _StyleParameter_QueryFunction_czwruj_a0b0());
    // Indentation is switched on regardless of the one-liner test.
    style.set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, _StyleParameter_QueryFunction_czwruj_a2b0());
    cells.getStyle().putAll(style);
    cells.setSRole(handler.getElementSRole());
    return cells;
  }


  /**
   * Static nested handler, so it keeps its own copy of the node instead of reading the outer
   * builder's field.
   */
  private static class statementsListHandler_czwruj_b0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public statementsListHandler_czwruj_b0(SNode node, EditorContext context) {
      super(context, false);
      this.myNode = node;
    }

    @NotNull
    public SNode getNode() {
      SNode r = this.myNode;
      if (r == null) {
        throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FlexibleStatementBlockEditor_ComponentBuilder_a$statementsListHandler_czwruj_b0" + "." + "getNode" + " must not return null");
      }
      return r;
    }

    /**
     * Together with getChildSConcept, this tells the handler which containment link it lists and
     * which concept its children must have.
     */
    public SContainmentLink getSLink() {
      return LINKS.statements$R3pt;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IStatement$fj;
    }

    public EditorCell createNodeCell(SNode element) {
      // The child's cell is obtained through the current update session rather than built here,
      // and then the element actions are added to it.
      EditorCell cell = this.getUpdateSession().updateChildNodeCell(element);
      installElementCellActions(element, cell, false);
      return cell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The node location is set to the statements link of this node, so menus on the empty cell
      // act on inserting into that link. The pop in finally restores the factory's cell context
      // even if creation throws.
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.statements$R3pt));
      try {
        EditorCell cell_czwruj_a1a = null;
        cell_czwruj_a1a = createConstant_1();
        // With element null, only the substitute-info branch of installElementCellActions can
        // apply, because the three action branches all require a non-null element.
        installElementCellActions(null, cell_czwruj_a1a, true);
        setCellContext(cell_czwruj_a1a);
        return cell_czwruj_a1a;
      } finally {
        this.getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker stored under the flag keys below; only its presence on a cell matters.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step is guarded by a user-object flag, so a second call on the same cell installs
     * nothing again. Substitute info is replaced only when none is set or a DefaultSubstituteInfo
     * is set: empty cells get SEmptyContainmentSubstituteInfo and element cells get
     * SChildSubstituteInfo.
     */
    public void installElementCellActions(SNode element, EditorCell cell, boolean empty) {
      if ((cell.getUserObject("element-cell-complete-set") == null) && (cell.getSubstituteInfo() == null || cell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        // default handler: substitute menu 
        cell.putUserObject("element-cell-complete-set", OBJ);
        cell.setSubstituteInfo((empty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(cell) : new SChildSubstituteInfo(cell)));
      }
      if ((cell.getUserObject("element-cell-delete-set") == null) && element != null) {
        cell.putUserObject("element-cell-delete-set", OBJ);
        // DELETE removes the element moving forward, and BACKSPACE below removes it moving
        // backward.
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(element, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if ((cell.getUserObject("element-cell-backspace-set") == null) && element != null) {
        cell.putUserObject("element-cell-backspace-set", OBJ);
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(element, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      // Only the flag is recorded; no further actions are attached.
      if ((cell.getUserObject("element-cell-actions-set") == null) && element != null) {
        cell.putUserObject("element-cell-actions-set", OBJ);
        // custom actions not set 
      }
    }

    private EditorCell createConstant_1() {
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "");
      editorCell.setCellId("Constant_czwruj_a1a");
      Style style = new StyleImpl();
      new BaseLanguageStyle_StyleSheet.EmptyCellStyleClass(this).apply(style, editorCell);
      // The placeholder is made editable so typing into the empty list starts an insertion.
      style.set(StyleAttributes.EDITABLE, true);
      editorCell.getStyle().putAll(style);
      // The transformation menu is found by its name on the IStatementHolder concept, through the
      // language registry of the editor's repository.
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.IStatementHolder$84, "jetbrains.mps.kotlin.editor.StatementHolder_InsertStatement"));
      // An empty statements list is shown as the text "Unit".
      editorCell.setDefaultText("Unit");
      editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
      return editorCell;
    }
  }

  /**
   * Same test as the node conditions, but it reads the node through getNode, which throws
   * IllegalStateException on null, whereas the conditions read myNode directly.
   */
  private boolean _StyleParameter_QueryFunction_czwruj_a0b0() {
    return !((Boolean) IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(getNode()));
  }

  private boolean _StyleParameter_QueryFunction_czwruj_a2b0() {
    return !((Boolean) IStatementHolder__BehaviorDescriptor.isOneLiner_idCy8Bus23OC.invoke(getNode()));
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "}");
    editorCell.setCellId("Constant_czwruj_c0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.RBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Concept handles are built once, when the class loads, from the ids and names passed to
   * MetaAdapterFactory.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IStatement$fj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
    /*package*/ static final SInterfaceConcept IStatementHolder$84 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, "jetbrains.mps.kotlin.structure.IStatementHolder");
  }

  /**
   * The statements link is declared under the same concept id that IStatementHolder$84 uses.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink statements$R3pt = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
