/*
 * Lays out an infix call in one indented collection: the left operand, the called function's name,
 * then the right operand. The left and right children each come from a single-role provider. Each
 * provider sets smart delete actions on the child's cell and shows a placeholder when the link is
 * empty. The function is a reference: Inline_Builder0 draws the referent's default presentation,
 * and the cell gets a smart-reference substitute menu. If the node carries a link attribute for
 * the function link, that attribute's cell wraps the reference cell. Every helper reads the same
 * node from myNode.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class InfixCallOperator_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The infix call node being edited. It is set once and read by every create method.
   */
  @NotNull
  private SNode myNode;

  public InfixCallOperator_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_0f4bxj_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Cells are added in reading order, left, function, right, as in a shl b.
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createRefCell_0());
    editorCell.addEditorCell(createRefNode_1());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    SingleRoleCellProvider provider = new leftSingleRoleHandler_0f4bxj_0(myNode, LINKS.left, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.function;
    // The anonymous provider only changes how a found referent is drawn. When no target is set,
    // the provider's own empty cell shows the text set below.
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode referent) {
        // The update session builds the cell from Inline_Builder0 and records that it shows
        // referent through the function link. setSemanticNodeToCells then makes the cell belong to
        // the infix call, so editing it acts on the call rather than on the referenced
        // declaration.
        EditorCell refCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), referent).createCell(), referent, referenceLink);
        CellUtil.setupIDeprecatableStyles(referent, refCell);
        setSemanticNodeToCells(refCell, getNode());
        installDeleteActions_notnull_smartReference(refCell);
        return refCell;
      }
    };
    provider.setNoTargetText("<no function>");
    EditorCell editorCell = provider.createCell();
    // The role is set only when the provider left it unset. The cell is then marked as the
    // reference cell for the function link, so substitution and actions can find that link.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(referenceLink);
    }
    // Whatever substitute info the provider set is replaced by the plain reference menu wrapped in
    // the smart-reference decorator.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // All the node's attributes are narrowed to LinkAttribute instances and then to those whose
    // link equals function. If any match, only the first wraps the reference cell; otherwise the
    // bare cell is returned.
    Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  /**
   * Draws the referenced function. myNode is the referent and myReferencingNode is the infix call.
   * The call site passes the infix call first and the referent second, matching the constructor's
   * parameter order.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    /*package*/ Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    /*package*/ EditorCell createCell() {
      // A property-style cell shows the referent's default presentation for the function link,
      // evaluated with the referencing infix call as context.
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, IReferentPresentationProvider.getDefaultPresentation(LINKS.function));
      editorCell.setCellId("ReferencePresentation_0f4bxj_function");
      return editorCell;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }
  }

  private EditorCell createRefNode_1() {
    SingleRoleCellProvider provider = new rightSingleRoleHandler_0f4bxj_1(myNode, LINKS.right, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  /**
   * Left operand cell: the child's own cell with smart delete on both keys, or an empty '<no
   * left>' cell that inserts into the left link.
   */
  private static class leftSingleRoleHandler_0f4bxj_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public leftSingleRoleHandler_0f4bxj_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.left, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.left, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // A non-default substitute info from the child's editor is kept. The role is set to left
      // only when the cell has no role.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.left);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // Pushing the context before setting the location scopes that location to this empty cell.
      // The finally block pops it even when creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.left));
      try {
        EditorCell editorCell = super.createEmptyCell();
        // The fixed id empty_left distinguishes this placeholder from the one for the right
        // operand.
        editorCell.setCellId("empty_left");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no left>";
    }
  }

  /**
   * Same structure as the left handler, bound to the right link with its own empty id and
   * placeholder text.
   */
  private static class rightSingleRoleHandler_0f4bxj_1 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public rightSingleRoleHandler_0f4bxj_1(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // As on the left, both keys get the same smart delete on the right link.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.right, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.right, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.right);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // Location points the empty cell's menu at the right link of this node.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.right));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_right");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no right>";
    }
  }

  /**
   * LinkAttribute concept, used to pick link attributes out of all the attributes on the node.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  }

  /**
   * left and right share a declaring concept id. function is declared on another concept, the same
   * id the substitute menu uses for InfixCallOperator.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881760L, "left");
    /*package*/ static final SContainmentLink right = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186881759L, 1243006380186881762L, "right");
    /*package*/ static final SReferenceLink function = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1243006380186886598L, 1243006380186886600L, "function");
  }
}
