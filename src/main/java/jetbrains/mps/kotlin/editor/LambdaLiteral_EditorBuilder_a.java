/*
 * Builds a lambda literal's editor as one indented collection: an opening brace, then the
 * parameter list and an arrow only when parameters exist, then the statement list and a closing
 * brace, as in "{ a, b -> ... }" or "{ ... }". Each list comes from its own RefNodeListHandler
 * subclass. A handler makes one cell per child, an empty placeholder cell when there are no
 * children, and installs completion and deletion actions on each element cell. Each brace carries
 * a named transformation menu; the opening one uses the AddParameter transform.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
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
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class LambdaLiteral_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public LambdaLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_w0zy9f_a");
    // Marks this collection as the cell that stands for the whole lambda node.
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    // The parameters and the arrow appear only when the parameters link has children; a lambda
    // without parameters shows neither, so no lone "->" is left.
    if (nodeCondition_w0zy9f_b0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    // The statements list is added whether or not the parameter section is; when it holds no
    // statements, its handler supplies the empty cell defined below.
    editorCell.addEditorCell(createRefNodeList_1());
    editorCell.addEditorCell(createConstant_2());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "{");
    editorCell.setCellId("Constant_w0zy9f_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.LBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    // Putting the AddParameter menu on the opening brace gives a way to create the first parameter
    // while the parameter cells are not shown at all.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.LambdaLiteral, "jetbrains.mps.kotlin.editor.LambdaLiteral_AddParameter_Transform"));
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_w0zy9f_b0");
    Style style = new StyleImpl();
    // The grouping cell itself cannot be selected; only the cells inside it can.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new parametersListHandler_w0zy9f_0(myNode, getEditorContext());
    // The handler builds one cell per parameter, with comma separator cells between them, inside
    // an indented collection.
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_parameters");
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createConstant_1() {
    // Arrow between parameters and body; it is built only inside the conditional collection, so it
    // exists only while parameters do.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "->");
    editorCell.setCellId("Constant_w0zy9f_bb0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_w0zy9f_b0() {
    // True when the parameters link has at least one child, for example one parameter shows the
    // section and zero hides it.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.parameters)).isNotEmpty();
  }

  private EditorCell createRefNodeList_1() {
    AbstractCellListHandler handler = new statementsListHandler_w0zy9f_1(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_statements");
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "}");
    editorCell.setCellId("Constant_w0zy9f_d0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.RBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    // The closing brace uses a different named menu, looked up by the name
    // LambdaLiteral_AsArgumentRightTransform in the same registry.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.LambdaLiteral, "jetbrains.mps.kotlin.editor.LambdaLiteral_AsArgumentRightTransform"));
    return editorCell;
  }

  /**
   * List handler for the parameters link, whose elements are ILambdaParameter children shown by
   * their own editors and separated by commas.
   */
  private static class parametersListHandler_w0zy9f_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public parametersListHandler_w0zy9f_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.parameters;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.ILambdaParameter;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // Gets the child's own editor cell through the update session, then adds the list actions to
      // it.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // Records the parent and link, so completion in the empty cell creates a child in this
      // node's parameters; the push and pop keep that location from leaking into later cells.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.parameters));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        // Passes a null element node, so only the substitute info step applies; the delete,
        // backspace and key-map steps each require a node.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker stored under the user-object keys below; only its presence is ever checked.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Each step is guarded by a user-object flag, so calling this again on the same cell
      // installs nothing twice. Substitute info is replaced only when none is set or it is the
      // default kind, which keeps any custom info supplied by the child's editor.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        // Empty cells get substitute info for filling an empty containment; element cells get one
        // for replacing the existing child.
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // Delete removes the element node going forward, and backspace removes it going backward.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        // Adds the list key map bound to this handler, with "," as its separator text.
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), ",");
      // The separator comma cannot be selected and sticks to the preceding element through
      // PUNCTUATION_LEFT, as in "a, b".
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      // Delete or backspace on a comma removes prevNode, the element before it, in the matching
      // direction.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }
  }

  /**
   * Handler for the statements link with IStatement children. It mirrors the parameters handler
   * but overrides no separator cell and attaches no key map.
   */
  private static class statementsListHandler_w0zy9f_1 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public statementsListHandler_w0zy9f_1(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.statements;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IStatement;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.statements));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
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
        // Only the flag is set here; unlike in the parameters handler, statement cells get no key
        // map.
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }
  }

  /**
   * Concept handles used for the brace menu lookups and as the child concepts of the two lists.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LambdaLiteral = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, "jetbrains.mps.kotlin.structure.LambdaLiteral");
    /*package*/ static final SInterfaceConcept ILambdaParameter = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373497L, "jetbrains.mps.kotlin.structure.ILambdaParameter");
    /*package*/ static final SInterfaceConcept IStatement = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373154L, "jetbrains.mps.kotlin.structure.IStatement");
  }

  /**
   * Containment links edited by the two list handlers and read by the parameter-section condition.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink parameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373655L, 1243006380186866155L, "parameters");
    /*package*/ static final SContainmentLink statements = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1314219036498225646L, 1314219036498225649L, "statements");
  }
}
