/*
 * Builds the editor view of one node as a single horizontal row: the target of its "lnk" reference
 * shown by that target's name, a ":" separator, then the child held in its "strategy" containment.
 * createCell starts at createCollection_0, which adds the three cells in that order. The reference
 * cell gets its content from Inline_Builder0, which edits the target's name property. The child
 * slot is run by strategySingleRoleHandler_o465bc_c0, which also draws a placeholder when no child
 * is set. The reference cell and the name cell are each wrapped in an attribute cell when a
 * matching link or property attribute sits on the node.
 */
package jetbrains.mps.vcs.mergehints.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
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
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One builder instance serves one node and one editor context; myNode is fixed at construction and
 * every cell it creates is tied to that node.
 */
class LinkVCSDescriptor_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public LinkVCSDescriptor_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return this.myNode;
  }

  /*package*/ EditorCell createCell() {
    return this.createCollection_0();
  }

  /**
   * The order of addEditorCell calls is the left-to-right order on screen. setBig marks this row
   * as the cell that stands for the whole node, and setCellContext runs before the children are
   * created so they are built under it.
   */
  private EditorCell createCollection_0() {
    final EditorCell_Collection editorCell = new EditorCell_Collection(this.getEditorContext(), this.myNode, new CellLayout_Horizontal());
    editorCell.setCellId("Collection_o465bc_a");
    editorCell.setBig(true);
    this.setCellContext(editorCell);
    editorCell.addEditorCell(this.createRefCell_0());
    editorCell.addEditorCell(this.createConstant_0());
    editorCell.addEditorCell(this.createRefNode_0());
    return editorCell;
  }

  /**
   * Returns either the plain reference cell or, when a LinkAttribute for "lnk" is attached to the
   * node, that cell wrapped by the attribute's own cell.
   */
  private EditorCell createRefCell_0() {
    final SNode node = this.getNode();
    final SReferenceLink referenceLink = LINKS.lnk;
    final SReferenceCellProvider provider = new SReferenceCellProvider(node, referenceLink, this.getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode _node) {
        // The cell for a set target is built by Inline_Builder0 for the target node, and it is
        // registered with the update session under LINKS.lnk so the editor can refresh it when the
        // target changes.
        EditorCell cell = this.getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(this.getEditorContext(), this.getNode(), _node).createCell(), _node, LINKS.lnk);
        CellUtil.setupIDeprecatableStyles(_node, cell);
        // The semantic node is reset to the referencing node, so selecting or acting on the shown
        // name works on the owner and not on the referenced target.
        this.setSemanticNodeToCells(cell, this.getNode());
        this.installDeleteActions_notnull_smartReference(cell);
        return cell;
      }

      @Override
      protected EditorCell createErrorCell(String error) {
        EditorCell_Error cell = new EditorCell_Error(this.getEditorContext(), this.getNode(), error, true);
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(this.getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(this.getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return cell;
      }
    };
    // Text shown in place of a name when "lnk" has no target.
    provider.setNoTargetText("<no lnk>");
    EditorCell editorCell = provider.createCell();
    // The role is set only if the provider did not set one, so completion and navigation still
    // know this cell edits "lnk".
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.lnk);
    }
    // The smart-reference decorator wraps the plain reference completion menu for this link.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // Of all attributes on the node, only LinkAttribute instances whose link equals "lnk" are
    // kept. If several match, only the first one gets a wrapping cell.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.LinkAttribute);
    final Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // The separator is a fixed ":" tied to the node. An empty default text means nothing extra is
    // shown in its place.
    final EditorCell_Constant editorCell = new EditorCell_Constant(this.getEditorContext(), this.myNode, ":");
    editorCell.setCellId("Constant_o465bc_b0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * The child slot is delegated to the single-role handler, which chooses between a child cell and
   * an empty cell.
   */
  private EditorCell createRefNode_0() {
    final SNode node = this.getNode();
    final SContainmentLink containmentLink = LINKS.strategy;
    final SingleRoleCellProvider provider = new strategySingleRoleHandler_o465bc_c0(node, containmentLink, this.getEditorContext());
    return provider.createCell();
  }

  /**
   * Builds only the name property cell of a referenced node. myNode is the target and not the node
   * that holds the reference.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    /*package*/ Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    /*package*/ EditorCell createCell() {
      return this.createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return this.myNode;
    }

    private EditorCell createProperty_0() {
      // The pushed cell context is popped in finally, so the property info set here cannot leak
      // into cells built later. This holds on the early return too.
      getCellFactory().pushCellContext();
      try {
        SProperty property = PROPS.name;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        final EditorCell_Property editorCell = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(this.myNode, property, true, false), this.myNode);
        editorCell.setDefaultText("<no name>");
        editorCell.setCellId("property_name");
        editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
        this.setCellContext(editorCell);
        // Same filtering as for links: only PropertyAttribute instances for "name" on the target
        // count, and only the first one wraps the cell.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.PropertyAttribute);
        final Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
          }
        });
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
        }
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }

  /**
   * Metadata handles built once when the class loads. The numeric arguments are identifiers and
   * the trailing strings are readable names.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink lnk = MetaAdapterFactory.getReferenceLink(4026282531954969020L, -9049648244592808842L, 5705146868101872078L, 5705146868101871735L, "lnk");
    /*package*/ static final SContainmentLink strategy = MetaAdapterFactory.getContainmentLink(4026282531954969020L, -9049648244592808842L, 5705146868101871733L, 5705146868101924671L, "strategy");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Shows at most one child in the "strategy" role. myNode is the owner, returned by getNode for
   * the delete actions and the empty-cell location.
   */
  private static class strategySingleRoleHandler_o465bc_c0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public strategySingleRoleHandler_o465bc_c0(final SNode ownerNode, final SContainmentLink containmentLink, final EditorContext context) {
      super(containmentLink, context);
      this.myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return this.myNode;
    }

    @Override
    protected EditorCell createChildCell(SNode child) {
      // The child's cell comes from the update session, so it is built by the child's own editor.
      // Delete and Backspace then remove only that child from "strategy", not the owner.
      EditorCell editorCell = this.getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(this.getNode(), LINKS.strategy, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(this.getNode(), LINKS.strategy, child));
      this.installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * A substitute info is installed only when the cell has none or only the default one, so a
     * menu set by the child's editor is kept. Empty cells get the empty-containment variant,
     * filled cells get the child-replacement one.
     */
    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.strategy);
      }
    }

    /**
     * The node location tells the completion menu that a new node goes into "strategy" under the
     * owner. The context is pushed before and popped in finally, so this location does not stay
     * set for later cells.
     */
    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.strategy));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_strategy");
        // null is passed because no child exists yet, and true selects the empty-containment menu.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Placeholder text drawn when "strategy" has no child.
     */
    @Override
    protected String getNoTargetText() {
      return "<none>";
    }
  }
}
