/*
 * Lays out an enum class declaration. The header is: the annotations and visibility components,
 * the keywords "enum class", the editable name, and type parameters. Then come an optional primary
 * constructor, supertypes and type constraints, followed by a braced body. Inside the braces the
 * comma-separated entries list is always shown on indented lines. When the members link has
 * children, a ";" and the indented member list follow. createCell goes through createCollection_0,
 * which builds the cells in display order and checks a node condition for each optional part.
 * Nested handlers own the primary-constructor child and both lists, installing delete actions,
 * substitute info and key maps on their cells.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Vertical;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class EnumClassDeclaration_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The enum declaration being edited. It is set once in the constructor and passed to every
   * component, provider and list handler built here.
   */
  @NotNull
  private SNode myNode;

  public EnumClassDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_39u04r_a");
    // Marked as the big cell, so this collection stands for the whole declaration node.
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Annotations and visibility are drawn by components named by string and applied to this same
    // node; they are always added.
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createComponent_1());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createConstant_1());
    editorCell.addEditorCell(createProperty_0());
    editorCell.addEditorCell(createComponent_2());
    // Each optional part is decided at build time from the node. Primary constructor: the link is
    // set. Supertypes: at least one superclass. Constraints: at least one constraint.
    if (nodeCondition_39u04r_g0()) {
      editorCell.addEditorCell(createRefNode_0());
    }
    if (nodeCondition_39u04r_h0()) {
      editorCell.addEditorCell(createComponent_3());
    }
    if (nodeCondition_39u04r_i0()) {
      editorCell.addEditorCell(createComponent_4());
    }
    // The opening brace and the entries list are always added, so a declaration with no entries
    // still gets the entries list cell.
    editorCell.addEditorCell(createConstant_2());
    editorCell.addEditorCell(createRefNodeList_0());
    // Example: with entries A and B and no members, the body holds A, B and no ";". Once members
    // has a child, ";" and the member list follow the entries.
    if (nodeCondition_39u04r_l0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    editorCell.addEditorCell(createConstant_4());
    return editorCell;
  }

  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    return editorCell;
  }

  private EditorCell createComponent_1() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Visibility_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "enum");
    editorCell.setCellId("Constant_39u04r_c0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "class");
    editorCell.setCellId("Constant_39u04r_d0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // The pushed cell context carries the property info for the name. The finally pops it on every
    // return path, including the branch that returns an attribute cell.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.name;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      // The cell reads and writes the name property of this node. The substitute info set below
      // lets completion work on that property.
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("property_name");
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // Gathers all attributes of the node and keeps only those of the PropertyAttribute concept.
      // The filter then keeps those whose property equals the name property, so attributes on
      // other properties are ignored.
      Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
      Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // If any attribute matches, the editor manager builds the first matching attribute's cell
      // around the plain name cell and returns that instead. Example: one attribute on the name
      // means the attribute's cell is returned with the name cell inside it. Further matches are
      // not used here.
      if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private EditorCell createComponent_2() {
    // Type parameters are always added; the component decides what to show for this node.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeParameters_Component");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // Reached only when nodeCondition_39u04r_g0 is true, so the provider is called with the link
    // already filled.
    SingleRoleCellProvider provider = new primaryConstructorSingleRoleHandler_39u04r_0(myNode, LINKS.primaryConstructor, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  /**
   * True only when the primaryConstructor link has a child.
   */
  private boolean nodeCondition_39u04r_g0() {
    return SLinkOperations.getTarget(myNode, LINKS.primaryConstructor) != null;
  }

  private EditorCell createComponent_3() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.SuperClasses_Component");
    return editorCell;
  }

  private boolean nodeCondition_39u04r_h0() {
    // True only when superclasses has at least one child. An empty list leaves out the whole
    // supertype component.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.superclasses)).isNotEmpty();
  }

  private EditorCell createComponent_4() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeConstraints_Component");
    return editorCell;
  }

  private boolean nodeCondition_39u04r_i0() {
    // True only when constraints has at least one child. An empty list leaves out the
    // type-constraints component.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.constraints)).isNotEmpty();
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "{");
    editorCell.setCellId("Constant_39u04r_j0");
    Style style = new StyleImpl();
    // Left-brace style plus a new line after the brace, so the first entry starts on the next
    // line.
    new KotlinStyles_StyleSheet.LBraceStyleClass(this).apply(style, editorCell);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    // Entries are stacked vertically in a collection created by the entries handler.
    AbstractCellListHandler handler = new entriesListHandler_39u04r_0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Vertical(), false);
    editorCell.setCellId("refNodeList_entries");
    Style style = new StyleImpl();
    // Indented under the brace and followed by a new line, so what comes next starts on its own
    // line.
    style.set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    // The list cell takes the element role from the handler.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_39u04r_l0");
    Style style = new StyleImpl();
    // Wrapper for ";" and the members. Only its children can be selected, not the wrapper.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_3());
    editorCell.addEditorCell(createRefNodeList_1());
    return editorCell;
  }

  private EditorCell createConstant_3() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ";");
    editorCell.setCellId("Constant_39u04r_al0");
    Style style = new StyleImpl();
    // The ";" sits flush against the last entry on its left and ends the line, so members start
    // below it.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_1() {
    AbstractCellListHandler handler = new membersListHandler_39u04r_1(myNode, getEditorContext());
    // Members are laid out vertically like the entries.
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Vertical(), false);
    editorCell.setCellId("refNodeList_members");
    Style style = new StyleImpl();
    // Indented and followed by a new line, which puts "}" on the line after the last member.
    style.set(StyleAttributes.INDENT_LAYOUT_INDENT, true);
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * True only when members has at least one child. It controls both ";" and the member list.
   */
  private boolean nodeCondition_39u04r_l0() {
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.members)).isNotEmpty();
  }

  private EditorCell createConstant_4() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "}");
    editorCell.setCellId("Constant_39u04r_m0");
    Style style = new StyleImpl();
    // Closing brace, styled with the right-brace style class from KotlinStyles_StyleSheet.
    new KotlinStyles_StyleSheet.RBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Single-role provider for the primaryConstructor link. getNode returns the enum declaration,
   * not the constructor.
   */
  private static class primaryConstructorSingleRoleHandler_39u04r_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public primaryConstructorSingleRoleHandler_39u04r_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Reuses the update session's cell for the constructor. DELETE and BACKSPACE both remove it
     * from its link through smart deletion.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.primaryConstructor, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.primaryConstructor, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * Substitute info is set only when the cell has none or only a default one. A placeholder gets
     * containment completion and a real child gets child completion. The role is filled only if
     * missing.
     */
    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.primaryConstructor);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The placeholder is built inside its own pushed context with the parent-and-link location.
      // The finally pops that context on normal return and on exception.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.primaryConstructor));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_primaryConstructor");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Placeholder text for an empty primaryConstructor link.
     */
    protected String getNoTargetText() {
      return "<no primaryConstructor>";
    }
  }

  /**
   * List handler for the entries link, with EnumEntry as the child concept. It builds one cell per
   * entry, comma separator cells between them, and a placeholder when the list is empty.
   */
  private static class entriesListHandler_39u04r_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public entriesListHandler_39u04r_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.entries;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.EnumEntry;
    }

    /**
     * Reuses the update session's cell for each entry, then adds the list's actions to it.
     */
    public EditorCell createNodeCell(SNode elementNode) {
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The placeholder is built under a pushed context that holds the parent-and-link location of
      // the entries link. The finally always pops it.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.entries));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        // Passing null as the element means only the substitute-info step can run. No delete
        // actions or key map are bound to the placeholder.
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker object stored under the flag keys. Only its presence is checked, never its
     * value.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step is guarded by its own user-object flag, so a repeated call on the same cell keeps
     * what the first call set. Substitute info is replaced only when the cell has none or a
     * default one. Example: for entry A, DELETE deletes A in the forward direction, BACKSPACE
     * deletes it backward, and the key map is built with this handler and "," as the separator
     * text. The last three steps need a non-null element.
     */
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
        elementCell.putUserObject("element-cell-actions-set", OBJ);
        elementCell.addKeyMap(new RefNodeListHandlerElementKeyMap(this, ","));
      }
    }

    /**
     * Comma cell placed between two entries. It cannot be selected and is styled flush to the
     * entry on its left. DELETE or BACKSPACE on the comma deletes the entry before it, forward or
     * backward.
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
   * List handler for the members link, with IClassMemberDeclaration as the child concept. It has
   * the same element and placeholder handling as the entries handler.
   */
  private static class membersListHandler_39u04r_1 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public membersListHandler_39u04r_1(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.members;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.IClassMemberDeclaration;
    }

    /**
     * Reuses the update session's cell for each member, then adds the list's actions to it.
     */
    public EditorCell createNodeCell(SNode elementNode) {
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // The placeholder location is the members link of this declaration. The finally keeps push
      // and pop paired.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.members));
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
     * Marker object for this handler's flags. Only its presence is checked.
     */
    private static final Object OBJ = new Object();

    /**
     * Same guarded steps as the entries handler: substitute info only over none or a default one,
     * then delete and backspace for a non-null element. The last step here only records its flag.
     */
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
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }
  }

  /**
   * Name property, from the same language as PropertyAttribute. It backs the enum's name cell and
   * the attribute filter.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Concept constants used as list child concepts and for the attribute filter. They are resolved
   * once on first use of this holder class.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept EnumEntry = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373683L, "jetbrains.mps.kotlin.structure.EnumEntry");
    /*package*/ static final SInterfaceConcept IClassMemberDeclaration = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373135L, "jetbrains.mps.kotlin.structure.IClassMemberDeclaration");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * Link constants for every child role this builder reads. They are resolved once on first use of
   * this holder class.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink constraints = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, 2936055411803476586L, "constraints");
    /*package*/ static final SContainmentLink entries = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411801306538L, 2324909103759114057L, "entries");
    /*package*/ static final SContainmentLink members = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
    /*package*/ static final SContainmentLink primaryConstructor = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
    /*package*/ static final SContainmentLink superclasses = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
  }
}
