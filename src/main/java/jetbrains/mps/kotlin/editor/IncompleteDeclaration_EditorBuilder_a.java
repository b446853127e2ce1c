/*
 * Builds the editor cell tree for an incomplete declaration node. The result is an indent-layout
 * collection that shows, in a fixed order, the visibility child, the inheritance child, an
 * "override" keyword, the class modifier child and the function-modifier list, each only when
 * present or set. An editable name cell always comes last. Each single-child role is drawn by its
 * own nested SingleRoleCellProvider subclass, which attaches smart-delete actions and substitute
 * info; the modifier list uses a RefNodeListHandler subclass. All of them share the property,
 * concept and link handles held in the static PROPS, CONCEPTS and LINKS holders. The name cell's
 * completion menu combines replacing the whole node with an IClassMemberDeclaration concept and
 * ordinary child substitution.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.FocusPolicy;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.editor.menus.transformation.DefaultTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Keeps the edited node for the builder's lifetime; createCell is the entry point, and each call
 * builds new cells from the node's current children and properties.
 */
class IncompleteDeclaration_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * super(context) runs before the checks, so a null context reaches the base class before it is
   * reported; a null argument throws IllegalArgumentException, so myNode is only ever assigned a
   * non-null node.
   */
  public IncompleteDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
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
    // Index 2 makes the reporter throw IllegalStateException; after a successful constructor this
    // branch cannot fire.
    SNode node = this.myNode;
    if (node == null) {
      $$$reportNull$$$0(2);
    }

    return node;
  }

  EditorCell createCell() {
    return this.createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The collection is bound to myNode, and setBig marks it as the cell that stands for the whole
    // node; setCellContext attaches this builder's context to it.
    EditorCell_Collection result = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Indent());
    result.setCellId("Collection_hpafpk_a");
    result.setBig(true);
    this.setCellContext(result);
    // Each optional part is added only when its condition holds, so an absent child yields no cell
    // at all, not an empty placeholder. The order of these checks is the on-screen order: a node
    // with isOverride true and one function modifier renders as "override", the modifier list,
    // then the name cell.
    if (this.nodeCondition_hpafpk_a0a()) {
      result.addEditorCell(this.createRefNode_0());
    }

    if (this.nodeCondition_hpafpk_a1a()) {
      result.addEditorCell(this.createRefNode_1());
    }

    if (this.nodeCondition_hpafpk_a2a()) {
      result.addEditorCell(this.createConstant_0());
    }

    if (this.nodeCondition_hpafpk_a3a()) {
      result.addEditorCell(this.createRefNode_2());
    }

    if (this.nodeCondition_hpafpk_a4a()) {
      result.addEditorCell(this.createRefNodeList_0());
    }

    // The name cell is added unconditionally, so the collection never ends up empty even when
    // every optional part is missing.
    result.addEditorCell(this.createConstant_1());
    return result;
  }

  private boolean nodeCondition_hpafpk_a0a() {
    // True only when a visibility child exists; createRefNode_0 therefore always sees a non-empty
    // role.
    return SLinkOperations.getTarget(this.myNode, LINKS.visibility$vnSV) != null;
  }

  private boolean nodeCondition_hpafpk_a1a() {
    // Same presence test for the inheritance child.
    return SLinkOperations.getTarget(this.myNode, LINKS.inheritance$TFvr) != null;
  }

  private boolean nodeCondition_hpafpk_a2a() {
    // The keyword cell depends on a boolean property, not on a child; false or unset hides it.
    return SPropertyOperations.getBoolean(this.myNode, PROPS.isOverride$3ngh);
  }

  private boolean nodeCondition_hpafpk_a3a() {
    // Presence test for the class modifier child.
    return SLinkOperations.getTarget(this.myNode, LINKS.classModifier$gUVP) != null;
  }

  private boolean nodeCondition_hpafpk_a4a() {
    // Shows the list only when it has at least one element, so with no modifiers no empty list
    // cell is offered here for inserting the first one.
    return ListSequence.fromList(SLinkOperations.getChildren(this.myNode, LINKS.funModifiers$vmCQ)).isNotEmpty();
  }

  private EditorCell createRefNode_0() {
    // The handler decides between the child's own cell and an empty cell; because of the condition
    // above, the child is present here.
    SingleRoleCellProvider provider = new IncompleteDeclaration_EditorBuilder_a.visibilitySingleRoleHandler_hpafpk_a0(this.myNode, LINKS.visibility$vnSV, this.getEditorContext());
    return provider.createCell();
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new IncompleteDeclaration_EditorBuilder_a.inheritanceSingleRoleHandler_hpafpk_b0(this.myNode, LINKS.inheritance$TFvr, this.getEditorContext());
    return provider.createCell();
  }

  private EditorCell createConstant_0() {
    // Fixed keyword text bound to myNode; the empty default text matters only if the text were
    // empty.
    EditorCell_Constant cell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "override");
    cell.setCellId("Constant_hpafpk_c0");
    Style style = new StyleImpl();
    (new KotlinStyles_StyleSheet.KeywordStyleClass(this)).apply(style, cell);
    // The keyword style is first applied to a fresh Style and then copied into the cell's own
    // style.
    cell.getStyle().putAll(style);
    cell.setDefaultText("");
    return cell;
  }

  private EditorCell createRefNode_2() {
    SingleRoleCellProvider provider = new IncompleteDeclaration_EditorBuilder_a.classModifierSingleRoleHandler_hpafpk_d0(this.myNode, LINKS.classModifier$gUVP, this.getEditorContext());
    return provider.createCell();
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler listHandler = new IncompleteDeclaration_EditorBuilder_a.funModifiersListHandler_hpafpk_e0(this.myNode, this.getEditorContext());
    // The handler builds one cell per funModifiers element inside a new indent collection; the
    // collection takes the list's element role so it is tied to the funModifiers link.
    EditorCell_Collection result = listHandler.createCells(new CellLayout_Indent(), false);
    result.setCellId("refNodeList_funModifiers");
    result.setSRole(listHandler.getElementSRole());
    return result;
  }

  private EditorCell createConstant_1() {
    // The constant text is empty, so the editor shows the default "<no name>", coloured red by
    // NULL_TEXT_COLOR; EDITABLE lets the user type here.
    EditorCell_Constant cell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "");
    cell.setCellId("nameCell");
    Style style = new StyleImpl();
    style.set(StyleAttributes.EDITABLE, true);
    style.set(StyleAttributes.NULL_TEXT_COLOR, this.getStyleRegistry().getSimpleColor(MPSColors.red));
    cell.getStyle().putAll(style);
    // FOCUS_POLICY is set straight on the cell style after the copied style, so this cell draws
    // focus when the node's editor opens.
    cell.getStyle().set(StyleAttributes.FOCUS_POLICY, FocusPolicy.ATTRACTS_FOCUS);
    // Transformation menus for this cell are looked up for the IncompleteDeclaration concept in
    // the repository's language registry.
    cell.setTransformationMenuLookup(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(this.getEditorContext().getRepository()), CONCEPTS.IncompleteDeclaration$r_));
    cell.setDefaultText("<no name>");
    // Completion merges two parts: the first offers replacing this node with an
    // IClassMemberDeclaration concept, the second offers ordinary substitution for the node in its
    // parent link.
    cell.setSubstituteInfo(new CompositeSubstituteInfo(this.getEditorContext(), new BasicCellContext(this.myNode), new SubstituteInfoPartExt[]{new IncompleteDeclaration_EditorBuilder_a.ReplaceWith_IClassMemberDeclaration_cellMenu_hpafpk_a0f0(), new SChildSubstituteInfoPartEx(cell)}));
    return cell;
  }

  // Reports a violated @NotNull contract: 0 and 1 are constructor arguments, 2 is the getNode result.
  private static void $$$reportNull$$$0(int index) {
    // Index 2 needs two format arguments (class, method); the others need three (parameter name,
    // class, "<init>").
    Object[] args;
    switch(index) {
      case 2:
        args = new Object[2];
        break;
      default:
        args = new Object[3];
    }

    switch(index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a";
        break;
      default:
        args[0] = "context";
    }

    switch(index) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a";
    }

    switch(index) {
      case 2:
        break;
      default:
        args[2] = "<init>";
    }

    // For index 1 this yields "Argument for @NotNull parameter 'node' of
    // jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a.<init> must not be null".
    String message = String.format(switch(index) {
      case 2 -> "@NotNull method %s.%s must not return null";
      default -> "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }, args);
    RuntimeException exception;
    // A bad argument gives IllegalArgumentException, and a null result from getNode gives
    // IllegalStateException.
    switch(index) {
      case 2:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
    }

    throw exception;
  }

  /**
   * Property handle resolved once, when the holder class loads, and read by
   * nodeCondition_hpafpk_a2a.
   */
  private static final class PROPS {
    static final SProperty isOverride$3ngh = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 2998782254622751760L, "isOverride");
  }

  /**
   * Concept handles shared by the list handler, the transformation menu lookup and the
   * replace-node menu part.
   */
  private static final class CONCEPTS {
    static final SInterfaceConcept IFunctionModifier$Oh = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373310L, "jetbrains.mps.kotlin.structure.IFunctionModifier");
    static final SConcept IncompleteDeclaration$r_ = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, "jetbrains.mps.kotlin.structure.IncompleteDeclaration");
    static final SInterfaceConcept IClassMemberDeclaration$LK = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373135L, "jetbrains.mps.kotlin.structure.IClassMemberDeclaration");
  }

  /**
   * Link handles shared by the presence conditions and the nested handlers, which use them for
   * delete actions, node locations and cell roles.
   */
  private static final class LINKS {
    static final SContainmentLink visibility$vnSV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191285121087L, 7138249191285121088L, "visibility");
    static final SContainmentLink inheritance$TFvr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
    static final SContainmentLink classModifier$gUVP = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145044440732L, "classModifier");
    static final SContainmentLink funModifiers$vmCQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2998782254613004746L, 1806979145042885949L, "funModifiers");
  }

  /**
   * Completion menu part for the name cell that offers replacing the whole node with a concept
   * chosen from IClassMemberDeclaration.
   */
  public static class ReplaceWith_IClassMemberDeclaration_cellMenu_hpafpk_a0f0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public ReplaceWith_IClassMemberDeclaration_cellMenu_hpafpk_a0f0() {
    }

    public SAbstractConcept getReplacementConcept() {
      // The replacement concept is an interface concept, so the menu offers concepts that
      // implement it rather than the interface itself.
      return IncompleteDeclaration_EditorBuilder_a.CONCEPTS.IClassMemberDeclaration$LK;
    }

    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext _context, EditorContext editorContext) {
      // Gives the menu part a label and a pointer to its declaring node.
      return new EditorMenuDescriptorBase("replace node (custom node concept: IClassMemberDeclaration)", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "2998782254613324929"));
    }
  }

  /**
   * Draws the single classModifier child, or an empty placeholder cell when it is absent.
   */
  private static class classModifierSingleRoleHandler_hpafpk_d0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public classModifierSingleRoleHandler_hpafpk_d0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      // The link goes to the base provider; the owner node is kept here and is returned by getNode
      // for delete actions and node locations.
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode node = this.myNode;
      if (node == null) {
        $$$reportNull$$$0(0);
      }

      return node;
    }

    protected EditorCell createChildCell(SNode child) {
      // The update session supplies the child's own editor cell; DELETE and BACKSPACE are then
      // bound to smart deletion of that child from the classModifier link.
      EditorCell result = this.getUpdateSession().updateChildNodeCell(child);
      result.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(this.getNode(), LINKS.classModifier$gUVP, child));
      result.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(this.getNode(), LINKS.classModifier$gUVP, child));
      this.installCellInfo(child, result, false);
      return result;
    }

    private void installCellInfo(SNode child, EditorCell result, boolean isEmpty) {
      // Substitute info is replaced only when missing or default, so a custom one set by the
      // child's editor is kept; an empty cell gets SEmptyContainmentSubstituteInfo and a real
      // child gets SChildSubstituteInfo.
      if (result.getSubstituteInfo() == null || result.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        result.setSubstituteInfo((SubstituteInfo)(isEmpty ? new SEmptyContainmentSubstituteInfo(result) : new SChildSubstituteInfo(result)));
      }

      // The role is set only when the cell has none yet.
      if (result.getSRole() == null) {
        result.setSRole(LINKS.classModifier$gUVP);
      }

    }

    protected EditorCell createEmptyCell() {
      // A cell context is pushed and its location set to parent plus link, so menus on the empty
      // cell know where a new child goes; finally pops it even if creation throws, keeping push
      // and pop balanced.
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.classModifier$gUVP));

      EditorCell cell;
      try {
        EditorCell result = super.createEmptyCell();
        result.setCellId("empty_classModifier");
        // No child exists here, hence a null node and isEmpty true.
        this.installCellInfo((SNode)null, result, true);
        this.setCellContext(result);
        cell = result;
      } finally {
        this.getCellFactory().popCellContext();
      }

      return cell;
    }

    protected String getNoTargetText() {
      // Placeholder text shown in the empty cell.
      return "<no classModifier>";
    }

    private static void $$$reportNull$$$0(int index) {
      // Only index 0 is ever passed, and every index gives the same IllegalStateException naming
      // getNode.
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a$classModifierSingleRoleHandler_hpafpk_d0", "getNode");
      IllegalStateException exception;
      switch(index) {
      case 0:
      default:
        exception = new IllegalStateException(message);
      }

      throw exception;
    }
  }

  /**
   * Builds the cells for the funModifiers list, one per element, plus an empty cell when required.
   */
  private static class funModifiersListHandler_hpafpk_e0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public funModifiersListHandler_hpafpk_e0(SNode ownerNode, EditorContext context) {
      super(context, false);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode node = this.myNode;
      if (node == null) {
        $$$reportNull$$$0(0);
      }

      return node;
    }

    public SContainmentLink getSLink() {
      // The link whose children make up the list.
      return LINKS.funModifiers$vmCQ;
    }

    public SAbstractConcept getChildSConcept() {
      // Expected concept of list elements.
      return IncompleteDeclaration_EditorBuilder_a.CONCEPTS.IFunctionModifier$Oh;
    }

    public EditorCell createNodeCell(SNode elementNode) {
      // Each element cell comes from the update session, then receives completion and delete
      // actions.
      EditorCell cell = this.getUpdateSession().updateChildNodeCell(elementNode);
      this.installElementCellActions(elementNode, cell, false);
      return cell;
    }

    public EditorCell createEmptyCell() {
      // Pushes a cell context located at parent plus funModifiers link; finally pops it on every
      // path.
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.funModifiers$vmCQ));

      EditorCell cell;
      try {
        EditorCell emptyCell = null;
        emptyCell = super.createEmptyCell();
        // The empty cell has no element node, so it gets only substitute info and no delete
        // actions.
        this.installElementCellActions((SNode)null, emptyCell, true);
        this.setCellContext(emptyCell);
        cell = emptyCell;
      } finally {
        this.getCellFactory().popCellContext();
      }

      return cell;
    }

    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Each user-object marker makes its setup happen at most once per cell, so a cell seen again
      // keeps its first substitute info and actions. Substitute info is installed only when none
      // or the default is present.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo((SubstituteInfo)(isEmptyCell ? new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell)));
      }

      // Delete actions exist only for real elements: DELETE removes the node going forward,
      // BACKSPACE going backward.
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }

      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }

      // This marker only records that the actions step ran for a real element; no action is
      // installed with it.
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }

    }

    private static void $$$reportNull$$$0(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a$funModifiersListHandler_hpafpk_e0", "getNode");
      IllegalStateException exception;
      switch(index) {
      case 0:
      default:
        exception = new IllegalStateException(message);
      }

      throw exception;
    }

    /**
     * Shared marker value; only whether a user object is set, not its identity, is checked.
     */
    private static final Object OBJ = new Object();
  }

  /**
   * Draws the single inheritance child with the same steps as the class modifier handler, keyed to
   * the inheritance link.
   */
  private static class inheritanceSingleRoleHandler_hpafpk_b0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public inheritanceSingleRoleHandler_hpafpk_b0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode node = this.myNode;
      if (node == null) {
        $$$reportNull$$$0(0);
      }

      return node;
    }

    protected EditorCell createChildCell(SNode child) {
      // Smart delete removes the child from the inheritance link.
      EditorCell result = this.getUpdateSession().updateChildNodeCell(child);
      result.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(this.getNode(), LINKS.inheritance$TFvr, child));
      result.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(this.getNode(), LINKS.inheritance$TFvr, child));
      this.installCellInfo(child, result, false);
      return result;
    }

    private void installCellInfo(SNode child, EditorCell result, boolean isEmpty) {
      // Keeps a custom substitute info from the child's editor; only a missing or default one is
      // replaced.
      if (result.getSubstituteInfo() == null || result.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        result.setSubstituteInfo((SubstituteInfo)(isEmpty ? new SEmptyContainmentSubstituteInfo(result) : new SChildSubstituteInfo(result)));
      }

      if (result.getSRole() == null) {
        result.setSRole(LINKS.inheritance$TFvr);
      }

    }

    protected EditorCell createEmptyCell() {
      // The pushed context is always popped in finally, even if creating the empty cell throws.
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.inheritance$TFvr));

      EditorCell cell;
      try {
        EditorCell result = super.createEmptyCell();
        result.setCellId("empty_inheritance");
        this.installCellInfo((SNode)null, result, true);
        this.setCellContext(result);
        cell = result;
      } finally {
        this.getCellFactory().popCellContext();
      }

      return cell;
    }

    protected String getNoTargetText() {
      // Placeholder text shown when there is no inheritance child.
      return "<no inheritance>";
    }

    private static void $$$reportNull$$$0(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a$inheritanceSingleRoleHandler_hpafpk_b0", "getNode");
      IllegalStateException exception;
      switch(index) {
      case 0:
      default:
        exception = new IllegalStateException(message);
      }

      throw exception;
    }
  }

  /**
   * Draws the single visibility child with the same steps as the other single-role handlers, keyed
   * to the visibility link.
   */
  private static class visibilitySingleRoleHandler_hpafpk_a0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public visibilitySingleRoleHandler_hpafpk_a0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode node = this.myNode;
      if (node == null) {
        $$$reportNull$$$0(0);
      }

      return node;
    }

    protected EditorCell createChildCell(SNode child) {
      // DELETE and BACKSPACE both smart-delete the child from the visibility link.
      EditorCell result = this.getUpdateSession().updateChildNodeCell(child);
      result.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(this.getNode(), LINKS.visibility$vnSV, child));
      result.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(this.getNode(), LINKS.visibility$vnSV, child));
      this.installCellInfo(child, result, false);
      return result;
    }

    private void installCellInfo(SNode child, EditorCell result, boolean isEmpty) {
      // The empty cell gets containment substitution, which fills the slot; a present child gets
      // child substitution, which replaces it.
      if (result.getSubstituteInfo() == null || result.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        result.setSubstituteInfo((SubstituteInfo)(isEmpty ? new SEmptyContainmentSubstituteInfo(result) : new SChildSubstituteInfo(result)));
      }

      if (result.getSRole() == null) {
        result.setSRole(LINKS.visibility$vnSV);
      }

    }

    protected EditorCell createEmptyCell() {
      // The node location tells menus on the empty cell that a new node goes into the visibility
      // link of this node.
      this.getCellFactory().pushCellContext();
      this.getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(this.getNode(), LINKS.visibility$vnSV));

      EditorCell cell;
      try {
        EditorCell result = super.createEmptyCell();
        result.setCellId("empty_visibility");
        this.installCellInfo((SNode)null, result, true);
        this.setCellContext(result);
        cell = result;
      } finally {
        this.getCellFactory().popCellContext();
      }

      return cell;
    }

    protected String getNoTargetText() {
      // Placeholder text shown when there is no visibility child.
      return "<no visibility>";
    }

    private static void $$$reportNull$$$0(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/IncompleteDeclaration_EditorBuilder_a$visibilitySingleRoleHandler_hpafpk_a0", "getNode");
      IllegalStateException exception;
      switch(index) {
      case 0:
      default:
        exception = new IllegalStateException(message);
      }

      throw exception;
    }
  }
}
