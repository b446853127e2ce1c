/*
 * Builds the editor cell tree for a class declaration node as one indented collection whose
 * children follow a fixed order: annotations, visibility, inheritance modifiers, an optional
 * modifier child, the keyword alias, the editable name, type parameters, then the primary
 * constructor, superclass list and type constraints only when present, and last the class body.
 * createCell is the entry point and delegates to createCollection_0, which asks four nodeCondition
 * methods whether each optional cell belongs. The two single-child roles are drawn by nested
 * SingleRoleCellProvider subclasses that attach delete actions and substitute menus. The LINKS,
 * CONCEPTS and PROPS holders supply the metamodel handles the methods read.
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
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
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
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The builder keeps only the node it renders; every cell it creates is bound to that node and to
 * the context handed to the base class.
 */
class ClassDeclaration_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * Set once in the constructor and never reassigned, so every create method reads the same node.
   */
  @NotNull
  private SNode myNode;

  /**
   * The null checks run after super(context), so the base class receives the context before it is
   * checked; a null context reports index 0 and a null node index 1, and both throw
   * IllegalArgumentException.
   */
  public ClassDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // Reading the field into a local makes the null check and the return see the same value; index
    // 2 selects the IllegalStateException message for a null return.
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /**
   * The only entry point; it returns the root collection, and the create methods below are reached
   * only through it.
   */
  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The indent layout lets a child cell request a line break through its style, which the
    // annotations cell does.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_yk1pkl_a");
    // Marks this collection as the cell that stands for the whole class declaration node.
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createComponent_1());
    editorCell.addEditorCell(createComponent_2());
    // When no modifier child is set, the handler is never built, so the "<no modifier>"
    // placeholder from its empty cell does not appear here.
    if (nodeCondition_yk1pkl_a3a()) {
      editorCell.addEditorCell(createRefNode_0());
    }
    editorCell.addEditorCell(createComponent_3());
    editorCell.addEditorCell(createProperty_0());
    editorCell.addEditorCell(createComponent_4());
    // The primary constructor cell is likewise omitted when the link has no target, rather than
    // showing "<no primaryConstructor>".
    if (nodeCondition_yk1pkl_a7a()) {
      editorCell.addEditorCell(createRefNode_1());
    }
    // For example, a class with zero superclasses gets no SuperClasses_Component cell, while one
    // with a single superclass makes the list non-empty and the cell is added.
    if (nodeCondition_yk1pkl_a8a()) {
      editorCell.addEditorCell(createComponent_5());
    }
    if (nodeCondition_yk1pkl_a9a()) {
      editorCell.addEditorCell(createComponent_6());
    }
    // The class body component is appended unconditionally, so it is always the last child.
    editorCell.addEditorCell(createComponent_7());
    return editorCell;
  }

  private boolean nodeCondition_yk1pkl_a3a() {
    return SLinkOperations.getTarget(myNode, LINKS.modifier$C$4W) != null;
  }

  private boolean nodeCondition_yk1pkl_a7a() {
    return SLinkOperations.getTarget(myNode, LINKS.primaryConstructor$QvZc) != null;
  }

  /**
   * The child list is wrapped only to ask for emptiness; an empty list gives false and the cell is
   * skipped.
   */
  private boolean nodeCondition_yk1pkl_a8a() {
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.superclasses$6CkZ)).isNotEmpty();
  }

  private boolean nodeCondition_yk1pkl_a9a() {
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.constraints$BRhr)).isNotEmpty();
  }

  private EditorCell createComponent_0() {
    // Components are looked up by fully qualified name and render the same node, so the collection
    // delegates whole sections to separate editors.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    Style style = new StyleImpl();
    // The new-line flag puts a break after the annotations, so visibility and the rest start on
    // the following line.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    // putAll merges these attributes into the component's existing style instead of replacing it.
    editorCell.getStyle().putAll(style);
    return editorCell;
  }

  private EditorCell createComponent_1() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Visibility_Component");
    // The same named ClassDeclaration_Modifiers_Transform menu is attached to the visibility,
    // alias, name, type parameters, superclasses and constraints cells, so the menu is offered
    // from each of those positions.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassDeclaration$Jm, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform"));
    // Child substitute info makes completion on this cell replace the node within its parent.
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createComponent_2() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.IInheritable_Component");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider is given the owner node and the modifier link; createEmptyCell below supplies
    // the cell used when that role is unset.
    SingleRoleCellProvider provider = new modifierSingleRoleHandler_yk1pkl_d0(myNode, LINKS.modifier$C$4W, getEditorContext());
    return provider.createCell();
  }

  /**
   * Stores the owner node separately because the delete actions and the empty cell's node location
   * need the parent, not the child.
   */
  private static class modifierSingleRoleHandler_yk1pkl_d0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public modifierSingleRoleHandler_yk1pkl_d0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(0);
      }
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // The child's own editor cell is obtained through the current update session.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // DELETE and BACKSPACE both use smart deletion of this child from the modifier link, so
      // either key removes it the same way.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.modifier$C$4W, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.modifier$C$4W, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Only missing or default substitute info is replaced, so a child editor that installed its
      // own menu keeps it; an empty cell gets containment info that creates a new child.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo((isEmpty) ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is set only when the cell has none, so a role set by the child editor is kept.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.modifier$C$4W);
      }
      // Runs for both the child cell and the empty cell; since it comes after the DELETE and
      // BACKSPACE actions in createChildCell, anything it installs for those types replaces them.
      ClassDeclaration_RemoveModifier.setCellActions(editorCell, getNode(), getEditorContext());
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The pushed context carries the parent-and-link location so menus on the empty cell know
      // where a new modifier goes; the finally block pops it even if cell creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.modifier$C$4W));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_modifier");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Placeholder text shown in the empty cell when no modifier is set.
     */
    protected String getNoTargetText() {
      return "<no modifier>";
    }

    /**
     * The index is ignored; every call throws IllegalStateException naming getNode.
     */
    private static void $$$reportNull$$$0(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/ClassDeclaration_EditorBuilder_a$modifierSingleRoleHandler_yk1pkl_d0", "getNode");
      throw new IllegalStateException(message);
    }
  }

  private EditorCell createComponent_3() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    // Keyword styling is applied first, then editing is switched off so the alias text cannot be
    // typed over.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    style.set(StyleAttributes.EDITABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassDeclaration$Jm, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform"));
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // The context pushed here is popped in the finally block, which also covers the early return
    // when no attribute matches.
    getCellFactory().pushCellContext();

    try {
      SProperty property = PROPS.name$MnvL;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Shown in place of the name when the property has no value.
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("property_name");
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassDeclaration$Jm, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform"));
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // Collects every attribute of the node that is a PropertyAttribute, then keeps only those
      // attached to the name property.
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        @Override
        public boolean accept(SNode it) {
          // Objects.equals keeps the comparison null-tolerant if an attribute reports no property.
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // With no matching attribute the plain property cell is returned unchanged.
      if (!(Sequence.fromIterable(currentPropertyAttributes).isNotEmpty())) {
        return editorCell;
      }
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      // Only the first matching attribute wraps the property cell; any further matches are ignored
      // here.
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private EditorCell createComponent_4() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeParameters_Component");
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassDeclaration$Jm, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform"));
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new primaryConstructorSingleRoleHandler_yk1pkl_h0(myNode, LINKS.primaryConstructor$QvZc, getEditorContext());
    return provider.createCell();
  }

  /**
   * Mirrors the modifier handler for the primary constructor link, but installs no extra actions
   * beyond smart delete.
   */
  private static class primaryConstructorSingleRoleHandler_yk1pkl_h0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public primaryConstructorSingleRoleHandler_yk1pkl_h0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(0);
      }
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Both delete keys remove the constructor from its link through smart deletion.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.primaryConstructor$QvZc, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.primaryConstructor$QvZc, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // As with modifiers, only missing or default substitute info is replaced, keeping any menu
      // the constructor's editor installed.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo((isEmpty) ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.primaryConstructor$QvZc);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // Pushes the parent-and-link location for the empty cell's menus and pops it in finally
      // whatever happens.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.primaryConstructor$QvZc));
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

    protected String getNoTargetText() {
      return "<no primaryConstructor>";
    }

    /**
     * Ignores the index and always throws IllegalStateException naming getNode.
     */
    private static void $$$reportNull$$$0(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/ClassDeclaration_EditorBuilder_a$primaryConstructorSingleRoleHandler_yk1pkl_h0", "getNode");
      throw new IllegalStateException(message);
    }
  }

  private EditorCell createComponent_5() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.SuperClasses_Component");
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassDeclaration$Jm, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform"));
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createComponent_6() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeConstraints_Component");
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassDeclaration$Jm, "jetbrains.mps.kotlin.editor.ClassDeclaration_Modifiers_Transform"));
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createComponent_7() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.ClassBody_Component");
    return editorCell;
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
    // The array length matches the placeholders in the chosen format: two for the return message,
    // three for the parameter message.
    Object[] args = new Object[(index == 2) ? 2 : 3];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/ClassDeclaration_EditorBuilder_a";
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
        args[1] = "jetbrains/mps/kotlin/editor/ClassDeclaration_EditorBuilder_a";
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
    switch (index) {
      case 2:
        throw new IllegalStateException(message);
      default:
        throw new IllegalArgumentException(message);
    }
  }

  /**
   * Containment link handles resolved from numeric identifiers plus a name; the condition methods,
   * handlers and delete actions all read them.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink modifier$C$4W = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
    /*package*/ static final SContainmentLink primaryConstructor$QvZc = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
    /*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
    /*package*/ static final SContainmentLink constraints$BRhr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803476585L, 2936055411803476586L, "constraints");
  }

  /**
   * Concept handles: the class declaration concept keys the transformation menus, and the property
   * attribute concept filters attributes of the name cell.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassDeclaration$Jm = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * Handle for the name property edited by createProperty_0 and matched against property
   * attributes.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
