/*
 * Builds the cells that follow a call's name, in a fixed order inside one indent collection: an
 * optional "<" type-arguments ">" group, then "(", the arguments list, ")", and an optional
 * lambda. The two list handlers turn each child of typeArguments and arguments into a cell. On
 * each cell they install substitute info, delete and backspace actions, and a "," key map, and
 * they put "," separator cells between elements. A single-role provider does similar work for the
 * lambda child. The builder and each handler hold the owning call node in myNode and reach links
 * and concepts through LINKS and CONCEPTS.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A regular call after its name: type arguments in angle brackets when there are some, the
 * arguments in parentheses, then a trailing lambda when there is one.
 */
/*package*/ class RegularFunctionCall_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public RegularFunctionCall_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // The outer collection always exists; the optional parts are added to it or left out.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_p05e0k_a");
    setCellContext(editorCell);
    // The angle-bracket group is added only when typeArguments is non-empty. For example, foo(1)
    // gets no "<" or ">" cells, while foo<Int>(1) gets "<", the Int cell and ">" ahead of the
    // parentheses.
    if (nodeCondition_p05e0k_a0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    // The parentheses and the arguments list are added unconditionally, so a call with zero
    // arguments still shows "(" and ")".
    editorCell.addEditorCell(createConstant_2());
    editorCell.addEditorCell(createRefNodeList_1());
    editorCell.addEditorCell(createConstant_3());
    // The lambda cell comes last and is added only when the lambda child is set.
    if (nodeCondition_p05e0k_e0()) {
      editorCell.addEditorCell(createRefNode_0());
    }
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_p05e0k_a0");
    Style style = new StyleImpl();
    // The wrapper around "<", the list and ">" is non-selectable; only its children can be
    // selected.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "<");
    editorCell.setCellId("Constant_p05e0k_aa0");
    Style style = new StyleImpl();
    // "<" is punctuation on both sides, so no gap separates it from the callee name or from the
    // first type argument.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new typeArgumentsListHandler_p05e0k_0(myNode, getEditorContext());
    // The handler builds the element and separator cells into an indent collection. Giving the
    // collection the handler's element role ties it to the typeArguments link.
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_typeArguments");
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ">");
    editorCell.setCellId("Constant_p05e0k_ca0");
    Style style = new StyleImpl();
    // Only left punctuation is set, so ">" sits tight against the last type argument. The "(" that
    // follows removes the gap on the other side through its own left punctuation.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_p05e0k_a0() {
    // True when typeArguments holds at least one child. createCollection_0 reads it to decide
    // whether the angle-bracket group is built.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.typeArguments)).isNotEmpty();
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "(");
    editorCell.setCellId("Constant_p05e0k_b0");
    Style style = new StyleImpl();
    // "(" is punctuation on both sides, so it sits tight against what precedes it and against the
    // first argument.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_1() {
    AbstractCellListHandler handler = new argumentsListHandler_p05e0k_1(myNode, getEditorContext());
    // Same construction as the type-arguments list, but over the arguments link.
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_arguments");
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createConstant_3() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ")");
    editorCell.setCellId("Constant_p05e0k_d0");
    Style style = new StyleImpl();
    // Only left punctuation is set, so ")" follows the last argument with no gap.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider builds either the lambda child's cell or, through createEmptyCell, a
    // placeholder.
    SingleRoleCellProvider provider = new lambdaSingleRoleHandler_p05e0k_0(myNode, LINKS.lambda, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_p05e0k_e0() {
    // True when the lambda child is set. createCollection_0 adds the lambda cell only then.
    return SLinkOperations.getTarget(myNode, LINKS.lambda) != null;
  }

  /**
   * List handler for the typeArguments link. Its myNode is the call node that owns the list.
   */
  private static class typeArgumentsListHandler_p05e0k_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public typeArgumentsListHandler_p05e0k_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.typeArguments;
    }

    /**
     * The concept this handler reports for its list elements, an interface concept.
     */
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.ITypeProjection;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // The element's cell comes from the update session and is then given the non-empty set of
      // actions.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The cell context is pushed with the location (owner, typeArguments), so completion in the
      // empty placeholder targets this list. The pop in finally restores the factory even if
      // creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.typeArguments));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker stored under the user-object keys below; only whether a key is present
     * matters, not the object's value.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Each step is guarded by its own user-object flag, so calling this twice on the same cell
      // installs nothing twice. Substitute info is replaced only when it is missing or the default
      // one.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      // Actions need a real element. The empty placeholder is passed a null elementNode, so it
      // gets substitute info only.
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        // DELETE removes the element in the forward direction; BACKSPACE, set below, removes it in
        // the backward direction.
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        // The key map is built from this handler and "," as its separator text.
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
      // Separators are non-selectable "," cells with left punctuation, so each comma sits against
      // the preceding element, as in "<A, B>".
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), ",");
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      // Delete and backspace on a separator act on prevNode, the element before it. In "<A, B>",
      // pressing delete on the comma acts on A in the forward direction.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }
  }

  /**
   * List handler for the arguments link. It differs from the type-arguments handler only in its
   * link and element concept.
   */
  private static class argumentsListHandler_p05e0k_1 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public argumentsListHandler_p05e0k_1(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.arguments;
    }

    /**
     * IArguments.arguments holds ValueArguments: a new argument is one.
     */
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.ValueArgument;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // The element cell is taken from the update session, then given its actions as a non-empty
      // element.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The pushed location (owner, arguments) makes completion in the empty placeholder insert
      // into the arguments list. The pop in finally always restores the context.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.arguments));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Marker stored under the user-object keys; only whether a key is present is checked.
     */
    private static final Object OBJ = new Object();

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // The same flag-guarded steps as the type-arguments handler. A null elementNode (the empty
      // placeholder) receives substitute info only, with no delete, backspace or key map.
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
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    /**
     * A non-selectable "," separator. Delete and backspace on it act on prevNode, the argument
     * before the comma.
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

  /**
   * Single-role provider for the lambda link. Its myNode is the call node, not the lambda.
   */
  private static class lambdaSingleRoleHandler_p05e0k_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public lambdaSingleRoleHandler_p05e0k_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // DELETE and BACKSPACE both get a CellAction_DeleteSmart bound to the owner, the lambda link
      // and this child.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.lambda, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.lambda, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * Substitute info is replaced only when it is missing or the default one, and the lambda role
     * is set only when the cell has no role. Settings made by the child's own editor are therefore
     * kept.
     */
    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.lambda);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The location (owner, lambda) is set on a pushed cell context, so completion in the
      // placeholder creates the lambda. The pop in finally runs even when creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.lambda));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_lambda");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Text returned for the case where the lambda link has no target.
     */
    protected String getNoTargetText() {
      return "<no lambda>";
    }
  }

  /**
   * Concept handles resolved once from fixed numeric ids and qualified names; each list handler
   * reports one of them as its element concept.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ValueArgument = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373753L, "jetbrains.mps.kotlin.structure.ValueArgument");
    /*package*/ static final SInterfaceConcept ITypeProjection = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373323L, "jetbrains.mps.kotlin.structure.ITypeProjection");
  }

  /**
   * Link handles resolved once from fixed numeric ids and role names. The builder's conditions and
   * all three handlers read them.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
    /*package*/ static final SContainmentLink lambda = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  }
}
