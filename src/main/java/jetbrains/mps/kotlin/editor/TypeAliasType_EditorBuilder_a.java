/*
 * Builds the editor cells for a type-alias type node. The node shows as one indent-layout
 * collection: the referenced alias, then the projected type arguments when any type projections
 * exist, then a trailing "?" when the node is nullable. createCell starts at createCollection_0,
 * which calls the reference, component and constant factories in that order. The reference cell
 * hands the target's own display to the nested Inline_Builder0, which shows the target's name
 * property. Both builders wrap their cell in an attribute cell when a matching link or property
 * attribute is attached, and both turn null arguments into exceptions through a local reportNull.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor builder bound to one node; each createCell call builds a new cell tree from that node's
 * current children, properties and reference.
 */
class TypeAliasType_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The type-alias-type node being edited; it is assigned only in the constructor and is read by
   * every cell factory below.
   */
  @NotNull
  private SNode myNode;

  public TypeAliasType_EditorBuilder_a(@NotNull EditorContext editorContext, @NotNull SNode node) {
    super(editorContext);
    // The null checks run after super(editorContext), so the base class receives the context
    // before it is checked; index 0 reports the context and index 1 the node, both as
    // IllegalArgumentException.
    if (editorContext == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // Returns the stored node; a null value would raise IllegalStateException through reportNull
    // index 2.
    SNode _result_yj4ntq_a0a = myNode;
    if (_result_yj4ntq_a0a == null) {
      reportNull(2);
    }
    return _result_yj4ntq_a0a;
  }

  /*package*/ EditorCell createCell() {
    // Entry point for the editor; the whole tree comes from createCollection_0.
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // setBig makes this collection the cell that stands for the whole node, and setCellContext
    // ties it to this builder's context.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_yj4ntq_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Children are added in display order. For example, a nullable node with two type projections
    // gets three cells, while a non-nullable node with none gets only the reference cell.
    editorCell.addEditorCell(this.createRefCell_0());
    if (this.nodeCondition_yj4ntq_a1a()) {
      editorCell.addEditorCell(this.createComponent_0());
    }
    if (this.nodeCondition_yj4ntq_a2a()) {
      editorCell.addEditorCell(this.createConstant_0());
    }
    return editorCell;
  }

  private boolean nodeCondition_yj4ntq_a1a() {
    // True only when the typeProjections child list has at least one element, so an empty list
    // hides the type-arguments component entirely.
    return ListSequence.fromList(SLinkOperations.getChildren(this.myNode, LINKS.typeProjections$i3_q)).isNotEmpty();
  }

  private boolean nodeCondition_yj4ntq_a2a() {
    // Only a node whose isNullable property reads true gets the trailing "?" cell.
    return SPropertyOperations.getBoolean(this.myNode, PROPS.isNullable$f2kr);
  }

  private EditorCell createRefCell_0() {
    // The link is held in a local so that the provider, the substitute info and the attribute
    // filter below all use the same typeAlias link.
    SReferenceLink _link_yj4ntq_b0a = LINKS.typeAlias$ekjV;
    SReferenceCellProvider provider = new SReferenceCellProvider(this.getNode(), _link_yj4ntq_b0a, this.getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode targetNode) {
        EditorCell _referenceCell = (EditorCell) getUpdateSession().updateReferencedNodeCell(() -> new TypeAliasType_EditorBuilder_a.Inline_Builder0(TypeAliasType_EditorBuilder_a.this.getEditorContext(), TypeAliasType_EditorBuilder_a.this.getNode(), targetNode).createCell(), targetNode, LINKS.typeAlias$ekjV);
        CellUtil.setupIDeprecatableStyles(targetNode, _referenceCell);
        // The cells built for the target are given the referencing node as their semantic node, so
        // selection and actions on them act on this type node rather than on the alias.
        this.setSemanticNodeToCells(_referenceCell, TypeAliasType_EditorBuilder_a.this.getNode());
        this.installDeleteActions_notnull_smartReference(_referenceCell);
        return _referenceCell;
      }

      @Override
      protected EditorCell createErrorCell(String message) {
        EditorCell_Error dataCell = new EditorCell_Error(this.getEditorContext(), TypeAliasType_EditorBuilder_a.this.getNode(), message, true);
        dataCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(TypeAliasType_EditorBuilder_a.this.getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        dataCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(TypeAliasType_EditorBuilder_a.this.getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return dataCell;
      }
    };
    // Text shown in place of the alias name when the typeAlias link has no target.
    provider.setNoTargetText("<no typeAlias>");
    EditorCell result = provider.createCell();

    // The reference role is filled in only when the provider left none, so a role the provider set
    // is kept.
    if (result.getSRole() == null) {
      result.setReferenceCell(true);
      result.setSRole(LINKS.typeAlias$ekjV);
    }
    // Attaches the named transformation menu declared for the IProjectedTypeArguments concept,
    // resolved through the language registry of the editor's repository.
    result.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(this.getEditorContext().getRepository()), CONCEPTS.IProjectedTypeArguments$3_, "jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Insert_Transform"));
    // Completion on this cell offers candidates for the typeAlias link, wrapped in the
    // smart-reference decorator.
    result.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(result, _link_yj4ntq_b0a)));

    // Lists every attribute on the node, keeps LinkAttribute instances and then those whose link
    // equals typeAlias; if any match, the first one wraps the reference cell as a REFERENCE
    // attribute cell and that wrapper is returned instead.
    Iterable<SNode> _allAttributes = new IAttributeDescriptor.AllAttributes().list(myNode);
    Iterable<SNode> attributes = SNodeOperations.ofConcept(_allAttributes, CONCEPTS.LinkAttribute$iU);
    Iterable<SNode> attrs = Sequence.fromIterable((attributes)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), _link_yj4ntq_b0a);
      }
    });
    if (Sequence.fromIterable(attrs).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(attrs).first(), AttributeKind.REFERENCE, result);
    }
    return result;
  }

  private EditorCell createComponent_0() {
    // Reuses the component editor named ProjectedTypeArguments_Component on the same node instead
    // of building the argument cells here.
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(this.myNode, "jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // The "?" cell belongs to myNode, so the actions installed below operate on this type node.
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "?");
    editorCell.setCellId("Constant_yj4ntq_c0");
    Style style = new StyleImpl();
    // PUNCTUATION_LEFT removes the gap before "?", so it sits directly after the preceding cell,
    // as in Foo<T>?.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    // Installs the cell actions that INullableType_Delete defines for this cell and node.
    INullableType_Delete.setCellActions(editorCell, this.myNode, getEditorContext());
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Property handles built from fixed numeric identifiers plus a readable name; isNullable drives
   * the "?" cell and name is shown by Inline_Builder0.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNullable$f2kr = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Link handles: typeAlias is the reference being edited and typeProjections is the child list
   * tested for emptiness.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink typeAlias$ekjV = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 8055674930053002884L, 8055674930053615137L, "typeAlias");
    /*package*/ static final SContainmentLink typeProjections$i3_q = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }

  /**
   * Concept handles: the interface concept keys the transformation menu lookup, and the two
   * attribute concepts filter the attached link and property attributes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IProjectedTypeArguments$3_ = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, "jetbrains.mps.kotlin.structure.IProjectedTypeArguments");
    /*package*/ static final SConcept LinkAttribute$iU = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute$iW = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static void reportNull(int index) {
    String message = null;
    switch (index) {
      case 0:
      case 1:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;

      default:
        message = "@NotNull method %s.%s must not return null";
    }
    int flags;
    switch (index) {
      case 0:
      case 1:
        flags = 3;
        break;

      default:
        flags = 2;
    }

    // The array length matches the number of %s slots in the chosen message: three for argument
    // checks and two for the return check.
    Object[] args = new Object[flags];

    switch (index) {
      case 0:
        args[0] = "context";
        break;

      case 1:
        args[0] = "node";
        break;

      default:
        args[0] = "jetbrains/mps/kotlin/editor/TypeAliasType_EditorBuilder_a";
        break;
    }

    switch (index) {
      case 0:
      case 1:
        args[1] = "jetbrains/mps/kotlin/editor/TypeAliasType_EditorBuilder_a";
        break;

      case 2:
        args[1] = "getNode";
        break;

      default:
        args[1] = "jetbrains/mps/kotlin/editor/TypeAliasType_EditorBuilder_a";
        break;
    }

    // Index 2 has only two slots, so it skips args[2]; writing it would overflow the array.
    switch (index) {
      case 2:
        break;

      default:
        args[2] = "<init>";
        break;
    }

    String exceptionMessage = String.format(message, args);

    RuntimeException exception;

    switch (index) {
      case 0:
      case 1:
        exception = new IllegalArgumentException(exceptionMessage);
        break;

      default:
        exception = new IllegalStateException(exceptionMessage);
    }

    throw exception;
  }
  /*package*/ static class Inline_Builder0 extends AbstractEditorBuilder {
    /**
     * The alias node that the reference points to, whose name this builder displays.
     */
    @NotNull
    private SNode myNode;
    /**
     * The type-alias-type node that holds the reference.
     */
    private SNode myReferencingNode;

    /**
     * The referencing node comes before the target in this parameter list, matching the call in
     * createReferenceCell.
     */
    Inline_Builder0(@NotNull EditorContext editorContext, SNode referencingNode, @NotNull SNode node) {
      super(editorContext);
      if (editorContext == null) {
        reportNull(0);
      }
      if (node == null) {
        reportNull(1);
      }
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    /*package*/ EditorCell createCell() {
      // The target is shown only by its name property.
      return this.createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      SNode _result_yj4ntq_e0a = this.myNode;
      if (_result_yj4ntq_e0a == null) {
        reportNull(2);
      }
      return _result_yj4ntq_e0a;
    }

    private EditorCell createProperty_0() {
      // The cell context is pushed here and popped in finally, so the property info set below
      // applies only to cells built in this method, even if building throws.
      this.getCellFactory().pushCellContext();
      try {
        SProperty _property_yj4ntq_e0a = PROPS.name$MnvL;
        this.getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, _property_yj4ntq_e0a));
        EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, _property_yj4ntq_e0a, true, false), this.myNode);
        // "<no name>" is shown when the target's name is unset.
        editorCell.setDefaultText("<no name>");
        editorCell.setCellId("property_name");
        // Completion on the name cell is driven by the name property.
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, _property_yj4ntq_e0a));
        this.setCellContext(editorCell);

        // Same wrapping as the reference cell: the first PropertyAttribute on the target whose
        // property is name wraps the cell as a PROPERTY attribute cell.
        Iterable<SNode> _allAttributes = new IAttributeDescriptor.AllAttributes().list(this.myNode);
        Iterable<SNode> attributes = SNodeOperations.ofConcept(_allAttributes, CONCEPTS.PropertyAttribute$iW);
        Iterable<SNode> attrs = Sequence.fromIterable((attributes)).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), _property_yj4ntq_e0a);
          }
        });
        if (Sequence.fromIterable(attrs).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(attrs).first(), AttributeKind.PROPERTY, editorCell);
        }
        return editorCell;
      } finally {
        this.getCellFactory().popCellContext();
      }
    }

    /**
     * Same reporting scheme as the outer reportNull, but the messages name the nested builder
     * class.
     */
    private static void reportNull(int index) {
      String message = null;
      switch (index) {
        case 0:
        case 1:
          message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
          break;

        default:
          message = "@NotNull method %s.%s must not return null";
      }
      int flags;
      switch (index) {
        case 0:
        case 1:
          flags = 3;
          break;

        default:
          flags = 2;
      }

      Object[] args = new Object[flags];

      switch (index) {
        case 0:
          args[0] = "context";
          break;

        case 1:
          args[0] = "node";
          break;

        default:
          args[0] = "jetbrains/mps/kotlin/editor/TypeAliasType_EditorBuilder_a$Inline_Builder0";
          break;
      }

      switch (index) {
        case 0:
        case 1:
          args[1] = "jetbrains/mps/kotlin/editor/TypeAliasType_EditorBuilder_a$Inline_Builder0";
          break;

        case 2:
          args[1] = "getNode";
          break;

        default:
          args[1] = "jetbrains/mps/kotlin/editor/TypeAliasType_EditorBuilder_a$Inline_Builder0";
          break;
      }

      switch (index) {
        case 2:
          break;

        default:
          args[2] = "<init>";
          break;
      }

      String exceptionMessage = String.format(message, args);

      RuntimeException exception;

      switch (index) {
        case 0:
        case 1:
          exception = new IllegalArgumentException(exceptionMessage);
          break;

        default:
          exception = new IllegalStateException(exceptionMessage);
      }

      throw exception;
    }
  }
}
