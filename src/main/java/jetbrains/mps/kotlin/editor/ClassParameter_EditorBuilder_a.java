/*
 * Builds the editor cell tree for a class parameter. In order, the tree holds an annotations
 * component, an optional "vararg" keyword, an optional "val" or "var" keyword chosen from
 * isProperty and isReadOnly, the name property cell, a colon, the type child, and an "= value"
 * group that exists only when a default value is set. Each condition is read from the node when
 * the cells are built. The two child slots are drawn by SingleRoleCellProvider subclasses. Each
 * one installs delete actions, substitute info and a role on the child's cell, and builds a
 * placeholder cell when the slot is empty.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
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
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class ClassParameter_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ClassParameter_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_40n8lj_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Annotations come first through the reusable Annotations_Component, so they render ahead of
    // any keyword.
    editorCell.addEditorCell(createComponent_0());
    // vararg depends only on isVararg and is checked separately from val/var, so a parameter can
    // show both, for example "vararg val".
    if (nodeCondition_40n8lj_b0()) {
      editorCell.addEditorCell(createConstant_0());
    }
    // val and var are mutually exclusive: both need isProperty, and isReadOnly then picks one.
    // Example: isProperty true with isReadOnly true shows "val", and with isReadOnly false shows
    // "var". isProperty false shows neither, whatever isReadOnly holds.
    if (nodeCondition_40n8lj_c0()) {
      editorCell.addEditorCell(createConstant_1());
    }
    if (nodeCondition_40n8lj_d0()) {
      editorCell.addEditorCell(createConstant_2());
    }
    // Name, colon and type are always present, so a parameter without a name or type still shows
    // their placeholders.
    editorCell.addEditorCell(createProperty_0());
    editorCell.addEditorCell(createConstant_3());
    editorCell.addEditorCell(createRefNode_0());
    // The "= value" group is added only when defaultValue is set; with none, no "=" and no empty
    // slot appear.
    if (nodeCondition_40n8lj_h0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The component is looked up by its qualified name through the cell factory and draws on the
    // same node.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "vararg");
    editorCell.setCellId("Constant_40n8lj_b0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_40n8lj_b0() {
    return SPropertyOperations.getBoolean(myNode, PROPS.isVararg);
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "val");
    editorCell.setCellId("Constant_40n8lj_c0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_40n8lj_c0() {
    return SPropertyOperations.getBoolean(myNode, PROPS.isProperty) && SPropertyOperations.getBoolean(myNode, PROPS.isReadOnly);
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "var");
    editorCell.setCellId("Constant_40n8lj_d0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_40n8lj_d0() {
    // Negated counterpart of nodeCondition_40n8lj_c0 on isReadOnly, so the two can never both be
    // true.
    return SPropertyOperations.getBoolean(myNode, PROPS.isProperty) && !(SPropertyOperations.getBoolean(myNode, PROPS.isReadOnly));
  }

  private EditorCell createProperty_0() {
    // The cell context pushed here is popped in the finally block. The property info set for the
    // name cell therefore does not carry over to cells built after it, on either return path or on
    // an exception.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.name;
      // Records which property of which node the cells built in this context edit.
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Shown as a placeholder while name is empty.
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("property_name");
      // Side transforms on the name cell use the named menu ClassParameter_ValVarTransformation,
      // not the concept's default menu.
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.ClassParameter, "jetbrains.mps.kotlin.editor.ClassParameter_ValVarTransformation"));
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // Collects the node's attribute children of the property-attribute concept, then keeps only
      // those whose target property is name.
      Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
      Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // If any such attribute exists, the editor manager wraps the plain name cell in an attribute
      // cell for the first one. Further matching attributes are not used here.
      if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private EditorCell createConstant_3() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ":");
    editorCell.setCellId("Constant_40n8lj_f0");
    Style style = new StyleImpl();
    // The colon gets its own style class rather than the keyword style.
    new KotlinStyles_StyleSheet.ColonStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The type slot is drawn by its handler, which picks a child cell or the "<no type>"
    // placeholder.
    SingleRoleCellProvider provider = new typeSingleRoleHandler_40n8lj_0(myNode, LINKS.type, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_40n8lj_h0");
    Style style = new StyleImpl();
    // The wrapper itself cannot be selected, so selection lands on the "=" or on the value cell
    // inside it.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_4());
    editorCell.addEditorCell(createRefNode_1());
    return editorCell;
  }

  private EditorCell createConstant_4() {
    // "=" carries no style class, unlike the keywords and the colon.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "=");
    editorCell.setCellId("Constant_40n8lj_ah0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new defaultValueSingleRoleHandler_40n8lj_1(myNode, LINKS.defaultValue, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_40n8lj_h0() {
    return SLinkOperations.getTarget(myNode, LINKS.defaultValue) != null;
  }

  /**
   * Draws the type child. An existing child gets its own editor cell with delete actions; an empty
   * slot gets a placeholder cell.
   */
  private static class typeSingleRoleHandler_40n8lj_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public typeSingleRoleHandler_40n8lj_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // The child's cell comes from the update session rather than being built here.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // DELETE and BACKSPACE on the child's cell both run CellAction_DeleteSmart for this child in
      // the type link.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.type, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.type, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when none is set or it is the default kind, so a child
      // editor's own substitute info is kept. An empty slot gets SEmptyContainmentSubstituteInfo;
      // an existing child gets SChildSubstituteInfo.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is filled in only when the cell has none, tying the cell to the type slot of its
      // owner.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.type);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // The node location tells menus opened on the empty cell that a new node goes into this
      // parameter's type link.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.type));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_type");
        // A null child with isEmpty true selects the empty-containment substitute info.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no type>";
    }
  }

  /**
   * Same pattern as the type handler, for the defaultValue link. It is only created inside the "="
   * group, so the owner already has a default value when it runs.
   */
  private static class defaultValueSingleRoleHandler_40n8lj_1 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public defaultValueSingleRoleHandler_40n8lj_1(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.defaultValue, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.defaultValue, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.defaultValue);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.defaultValue));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_defaultValue");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no defaultValue>";
    }
  }

  /**
   * Property handles resolved from numeric ids, with the property name alongside.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isProperty = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    /*package*/ static final SProperty isReadOnly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
    /*package*/ static final SProperty isVararg = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 3052653337674058644L, "isVararg");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassParameter = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * Handles for the two child links drawn by the handlers above.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink defaultValue = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477348L, "defaultValue");
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");
  }
}
