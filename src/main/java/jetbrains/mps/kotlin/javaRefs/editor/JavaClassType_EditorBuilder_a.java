/*
 * Builds the editor cells for a node that refers to a Java class. The result is an indent-layout
 * collection holding a reference cell for the javaClass link, then a type-arguments component if
 * typeProjections has children, then a "?" constant if isNullable is true. The reference cell uses
 * Inline_Builder0 to show the referenced node's nestedName property. The reference cell and the
 * property cell are each wrapped in an attribute cell when a matching link or property attribute
 * is attached. The PROPS, LINKS and CONCEPTS holders resolve their meta-objects once, in static
 * initializers, and all builder instances share them.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.editor.INullableType_Delete;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.ReferenceCellContext;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Each instance serves one node. createCell is the entry point, and the create methods below are
 * called only from it, in the order their cells appear.
 */
class JavaClassType_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public JavaClassType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  EditorCell createCell() {
    return this.createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Indent());
    // The cell id is a fixed string, so every node edited with this builder gets the same id for
    // its outer collection.
    editorCell.setCellId("Collection_ghbim6_a");
    editorCell.setBig(true);
    // The collection has to take the builder's cell context before any children are added, so the
    // child cells are built under it.
    this.setCellContext(editorCell);
    editorCell.addEditorCell(this.createRefCell_0());
    // With zero projections, the type-arguments component is left out entirely. A node with no
    // projections and isNullable false is shown as just the class reference.
    if (this.nodeCondition_ghbim6_a1a()) {
      editorCell.addEditorCell(this.createComponent_0());
    }

    // Example: a nullable type with two projections gives three cells in this order: reference,
    // type-arguments component, "?".
    if (this.nodeCondition_ghbim6_a2a()) {
      editorCell.addEditorCell(this.createConstant_0());
    }

    return editorCell;
  }

  private boolean nodeCondition_ghbim6_a1a() {
    return ListSequence.fromList(SLinkOperations.getChildren(this.myNode, LINKS.typeProjections$vhti)).isNotEmpty();
  }

  private boolean nodeCondition_ghbim6_a2a() {
    return SPropertyOperations.getBoolean(this.myNode, PROPS.isNullable$KWwD);
  }

  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.javaClass$CQOW;
    // The anonymous provider overrides two hooks: createReferenceCell runs when javaClass resolves
    // to a target, and createErrorCell runs when it does not.
    SReferenceCellProvider provider = new SReferenceCellProvider(this.getNode(), referenceLink, this.getEditorContext()) {
      protected EditorCell createReferenceCell(final SNode targetNode) {
        // The inline cell is built through the update session, keyed by the target node and the
        // javaClass link, instead of being constructed directly.
        EditorCell cell = (EditorCell) this.getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(JavaClassType_EditorBuilder_a.this.getEditorContext(), JavaClassType_EditorBuilder_a.this.getNode(), targetNode).createCell(), targetNode, LINKS.javaClass$CQOW);
        CellUtil.setupIDeprecatableStyles(targetNode, cell);
        // The cells get this referencing node as their semantic node rather than the target, so
        // editor actions on the displayed name apply to this type node.
        this.setSemanticNodeToCells(cell, JavaClassType_EditorBuilder_a.this.getNode());
        this.installDeleteActions_notnull_smartReference(cell);
        return cell;
      }

      protected EditorCell createErrorCell(String error) {
        EditorCell_Error cell = new EditorCell_Error(this.getEditorContext(), JavaClassType_EditorBuilder_a.this.getNode(), error, true);
        // With no target, Delete and Backspace remove this whole node, forward and backward
        // respectively. They do not just clear the reference.
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(JavaClassType_EditorBuilder_a.this.getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(JavaClassType_EditorBuilder_a.this.getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return cell;
      }
    };
    provider.setNoTargetText("<no javaClass>");
    EditorCell editorCell = provider.createCell();
    // Role and reference flag are set only when the provider did not assign a role itself, so a
    // role that is already present is kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.javaClass$CQOW);
    }

    // Completion on this cell shows the replace-with-IType entries first, followed by the child
    // substitute entries.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(this.getEditorContext(), new ReferenceCellContext(this.getNode(), this.getNode(), referenceLink), new SubstituteInfoPartExt[]{new JavaClassType_EditorBuilder_a.ReplaceWith_IType_cellMenu_ghbim6_a0a0(), new SChildSubstituteInfoPartEx(editorCell)}));
    // The node's link attributes are narrowed to those whose link equals javaClass. Attributes
    // attached to other links on the same node are ignored here.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.LinkAttribute$v_);
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      @Override
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it, new Object[0]), referenceLink);
      }
    });
    // When several attributes match, only the first one wraps the cell.
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
      return manager.createNodeRoleAttributeCell((SNode) Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    } else {
      return editorCell;
    }
  }

  private EditorCell createComponent_0() {
    // The component is looked up by its fully qualified name and is given this node, not a child.
    EditorCell editorCell = this.getCellFactory().createEditorComponentCell(this.myNode, "jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, "?");
    editorCell.setCellId("Constant_ghbim6_c0");
    Style style = new StyleImpl();
    // PUNCTUATION_LEFT keeps the "?" against the preceding cell with no space in between.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    // Deletion on the "?" cell is handled by INullableType_Delete instead of the default constant
    // behaviour.
    INullableType_Delete.setCellActions(editorCell, this.myNode, this.getEditorContext());
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Renders the referenced node (myNode) as its nestedName property. It also keeps the node that
   * holds the reference.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    EditorCell createCell() {
      return this.createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return this.myNode;
    }

    private EditorCell createProperty_0() {
      // The push must be matched by the pop in the finally block. That pop also runs on the early
      // return inside the try.
      this.getCellFactory().pushCellContext();

      EditorCell result;
      try {
        final SProperty property = PROPS.nestedName$Em3S;
        // Property info is set on the factory before the property cell is created, so the new cell
        // is built with it.
        this.getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, property));
        EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, true, false), this.myNode);
        editorCell.setDefaultText("<no nestedName>");
        editorCell.setCellId("property_nestedName");
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        this.setCellContext(editorCell);
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.PropertyAttribute$Gb);
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
          @Override
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it, new Object[0]), property);
          }
        });
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(this.getEditorContext());
          // This return leaves result unassigned, but the finally block still pops the context, so
          // the stack stays balanced.
          return manager.createNodeRoleAttributeCell((SNode) Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
        }

        result = editorCell;
      } finally {
        this.getCellFactory().popCellContext();
      }

      return result;
    }
  }

  private static final class PROPS {
    static final SProperty isNullable$KWwD;
    static final SProperty nestedName$Em3S;

    static {
      isNullable$KWwD = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
      nestedName$Em3S = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1107461130800L, 1211504562189L, "nestedName");
    }
  }

  private static final class LINKS {
    static final SContainmentLink typeProjections$vhti;
    static final SReferenceLink javaClass$CQOW;

    static {
      typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
      javaClass$CQOW = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    }
  }

  private static final class CONCEPTS {
    static final SConcept LinkAttribute$v_;
    static final SConcept PropertyAttribute$Gb;
    static final SInterfaceConcept IType$Ni;

    static {
      LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
      PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
      IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
    }
  }

  /**
   * Adds menu entries that replace the current node with an instance of a concept compatible with
   * IType.
   */
  public static class ReplaceWith_IType_cellMenu_ghbim6_a0a0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.IType$Ni;
    }

    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext _context, EditorContext _nodeContext) {
      // The descriptor only labels this menu part for the menu trace. The pointer names the editor
      // model and node it comes from.
      return new EditorMenuDescriptorBase("replace node (custom node concept: IType)", new SNodePointer("r:12420812-a86a-4269-8305-60120c560ef6(jetbrains.mps.kotlin.javaRefs.editor)", "1752885245461417100"));
    }
  }
}
