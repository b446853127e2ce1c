/*
 * Builds the cell tree for a type node that refers to a classifier and may carry type parameters.
 * The root indented collection always holds a reference cell for the classifier link. When the
 * parameter child list is not empty, it also holds a non-selectable group of '<', the parameter
 * list and '>'. The reference cell shows the referent through Inline_Builder0, gets
 * smart-reference substitution and delete handling, and is wrapped by the first attribute on that
 * link if one exists. parameterListHandler_d296nj_0 draws the parameters and adds per-element
 * substitution, delete, backspace and comma key handling.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandlerElementKeyMap;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor for a Java type that stands for a Kotlin class: the class, then its type parameters in angle brackets where it
 * has any, as a Java class type shows them.
 */
/*package*/ class KotlinClassifierType_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public KotlinClassifierType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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

  /**
   * The root is marked big and given the builder's cell context so it stands for the whole node.
   * The bracket condition is checked while the tree is built: no parameters gives just 'List',
   * while two parameters give 'List<A, B>'.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_d296nj_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefCell_0());
    if (nodeCondition_d296nj_a0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    return editorCell;
  }

  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.classifier;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode referent) {
        // The referent's cell comes through the update session, keyed by referent and link, and is
        // built by Inline_Builder0 from the link's default presentation.
        EditorCell refCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), referent).createCell(), referent, referenceLink);
        // This styles the cell from the referent's deprecation state. It then makes the cell
        // belong to this type node rather than to the referent, and installs the delete actions
        // for a required smart reference.
        CellUtil.setupIDeprecatableStyles(referent, refCell);
        setSemanticNodeToCells(refCell, getNode());
        installDeleteActions_notnull_smartReference(refCell);
        return refCell;
      }
    };
    // Text the provider shows when the classifier link has no target.
    provider.setNoTargetText("<no classifier>");
    EditorCell editorCell = provider.createCell();
    // Only when the provider left no role is the cell marked as a reference cell for the
    // classifier link; a role it already set is kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(referenceLink);
    }
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // Takes every attribute of the node, keeps those of the LinkAttribute concept, then only those
    // whose link equals the classifier link; attributes on other links are ignored here.
    Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    // When one or more match, only the first wraps the reference cell and that wrapper is returned
    // instead; with none, the plain cell is returned.
    if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "<");
    editorCell.setCellId("Constant_d296nj_a0");
    Style style = new StyleImpl();
    // Punctuation on both sides removes the gaps around '<', so it sits flush against the
    // classifier and the first parameter, as in 'Map<K'.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    AbstractCellListHandler handler = new parameterListHandler_d296nj_0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_parameter");
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ">");
    editorCell.setCellId("Constant_d296nj_b0");
    Style style = new StyleImpl();
    // '>' has left punctuation only, so it closes tight against the last parameter but keeps its
    // normal gap after.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_d296nj_b0");
    Style style = new StyleImpl();
    // The group wrapper cannot be selected, so selection lands on '<', the parameters or '>'
    // instead.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  /**
   * True when the node has at least one child in the parameter link; zero children hides the whole
   * bracket group.
   */
  private boolean nodeCondition_d296nj_a0() {
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.parameter)).isNotEmpty();
  }

  /**
   * myNode is the referent and myReferencingNode the type node holding the reference; both go into
   * the presentation cell.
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
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, IReferentPresentationProvider.getDefaultPresentation(LINKS.classifier));
      editorCell.setCellId("ReferencePresentation_d296nj_classifier");
      return editorCell;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }
  }

  /**
   * Supplies the owner node, the parameter containment link and Type as the child concept, from
   * which the base handler builds element, empty and separator cells.
   */
  private static class parameterListHandler_d296nj_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public parameterListHandler_d296nj_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.parameter;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.Type;
    }

    /**
     * Each element's cell comes from the update session, so the child keeps its own editor; list
     * actions are then added to it.
     */
    public EditorCell createNodeCell(SNode elementNode) {
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    /**
     * Sets the node location to this node's parameter link while the empty cell is built, so its
     * menus know where a new child goes. The pushed context is popped in finally even if creation
     * throws.
     */
    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.parameter));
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
     * Shared marker value; only whether a key is set matters, not what it holds.
     */
    private static final Object OBJ = new Object();

    /**
     * Each of the four steps is guarded by its own user-object key, so calling this again on the
     * same cell does not add actions twice.
     */
    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      // Substitution is replaced only when the cell has none or a default one, so a more specific
      // one from the child's editor stays. Empty cells get substitution that fills the empty link,
      // element cells one that replaces the child.
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      // Delete, backspace and the ',' key map all need a node, so the empty cell (elementNode
      // null) gets only substitution.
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
     * Draws ',' between two parameters, such as between A and B in 'Map<A, B>'; left punctuation
     * pulls it against A, and it cannot be selected.
     */
    public EditorCell createSeparatorCell(SNode prevNode, SNode nextNode) {
      EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), getNode(), ",");
      editorCell.setSelectable(false);
      Style style = new StyleImpl();
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      editorCell.getStyle().putAll(style);
      // Delete or backspace on the comma removes the parameter before it, prevNode, in the
      // matching direction.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(prevNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      return editorCell;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept Type = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068431790189L, "jetbrains.mps.baseLanguage.structure.Type");
  }

  /**
   * Both links belong to the concept whose id is the third entry of EditorAspectDescriptorImpl's
   * conceptIndex, the one mapped to KotlinClassifierType_Editor.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 7565185111013865248L, "classifier");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 7565185111013678188L, 1109201940907L, "parameter");
  }
}
