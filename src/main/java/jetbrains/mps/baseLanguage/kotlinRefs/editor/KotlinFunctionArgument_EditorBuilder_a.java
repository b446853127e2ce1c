/*
 * Builds the cell tree for one argument node, held in myNode for the builder's life. createCell
 * returns an indented root collection. The root holds an optional "name =" prefix, built from the
 * parameter reference only when that reference has a target, followed by the expression child. The
 * expression cell comes from expressionSingleRoleHandler_bmmaoc_0, together with its delete and
 * completion behavior. The parameter name is drawn by Inline_Builder0, which the reference cell
 * provider calls back with the referenced node. The prefix check runs again on every createCell
 * call, so the shape follows the current state of the link.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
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
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor for an argument of a call of a Kotlin function from Java code: "parameter =" where it names its parameter, then
 * the expression, as a Kotlin value argument shows them.
 */
/*package*/ class KotlinFunctionArgument_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The argument node that every cell of this builder is bound to; set once in the constructor.
   */
  @NotNull
  private SNode myNode;

  public KotlinFunctionArgument_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    // Only entry point; the inner cells are private steps reached through the root collection.
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_bmmaoc_a");
    // Marks this collection as the big cell, the one that stands for the whole argument node
    // rather than one of its parts.
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Named form only when the parameter link has a target. For example, parameter x with
    // expression 1 shows "x = 1", while a positional argument with no target shows just "1".
    if (nodeCondition_bmmaoc_a0()) {
      editorCell.addEditorCell(createCollection_1());
    }
    // The expression cell is added in both cases and always comes last.
    editorCell.addEditorCell(createRefNode_0());
    return editorCell;
  }

  /**
   * Builds the cell showing the referenced parameter. If a link attribute sits on the parameter
   * link, the result is that attribute's cell wrapping the plain reference cell.
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.parameter;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode referent) {
        // The update session builds the referent's cell through Inline_Builder0 and tracks it by
        // referent and link.
        EditorCell refCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), referent).createCell(), referent, referenceLink);
        CellUtil.setupIDeprecatableStyles(referent, refCell);
        // Rebinds the produced cells to the argument node, so edits and selection act on the
        // argument rather than on the referenced parameter declaration.
        setSemanticNodeToCells(refCell, getNode());
        installDeleteActions_notnull_smartReference(refCell);
        return refCell;
      }
    };
    // Text the provider shows when it finds no target for the link.
    provider.setNoTargetText("<no parameter>");
    EditorCell editorCell = provider.createCell();
    // Only runs when the provider left the role unset: marks the cell as a reference cell for the
    // parameter link. A role the provider already set is kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(referenceLink);
    }
    // Completion on this cell offers targets for the parameter link, wrapped in the
    // smart-reference decorator.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // Collects the link attributes on the argument node; the filter below keeps those attached to
    // the parameter link.
    Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    // With one or more matches, only the first wraps the reference cell and any further ones are
    // not used here. With none, the plain cell is returned.
    if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "=");
    editorCell.setCellId("Constant_bmmaoc_a0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createCollection_1() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_bmmaoc_a0");
    Style style = new StyleImpl();
    // Not selectable as a group, so selection lands on the name and "=" cells inside it instead of
    // on the prefix as a whole.
    style.set(StyleAttributes.SELECTABLE, false);
    editorCell.getStyle().putAll(style);
    // Order gives the text: name first, then "=", producing "x =" ahead of the expression.
    editorCell.addEditorCell(createRefCell_0());
    editorCell.addEditorCell(createConstant_0());
    return editorCell;
  }

  private boolean nodeCondition_bmmaoc_a0() {
    // Evaluated on every build, so setting or clearing the parameter reference adds or drops the
    // prefix the next time cells are built.
    return SLinkOperations.getTarget(myNode, LINKS.parameter) != null;
  }

  private EditorCell createRefNode_0() {
    // The handler yields the expression child's cell or, when the child is absent, an empty cell
    // with the "<no expression>" text.
    SingleRoleCellProvider provider = new expressionSingleRoleHandler_bmmaoc_0(myNode, LINKS.expression, getEditorContext());
    return provider.createCell();
  }

  /**
   * Builds the text cell for the referenced parameter (myNode) as seen from the referencing
   * argument (myReferencingNode).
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
      // Uses the default presentation of the parameter link, so the shown text comes from the
      // referenced node, not from the argument.
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, IReferentPresentationProvider.getDefaultPresentation(LINKS.parameter));
      editorCell.setCellId("ReferencePresentation_bmmaoc_parameter");
      return editorCell;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }
  }

  private static class expressionSingleRoleHandler_bmmaoc_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public expressionSingleRoleHandler_bmmaoc_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Wraps the child's own editor cell. Both Delete and Backspace run a smart delete of the child
     * in the expression link.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.expression, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.expression, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Keeps a substitute info the child's editor set itself and replaces only a missing or
      // default one. The empty placeholder gets the empty-slot kind; a real child gets the
      // child-replacing kind.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // Fills in the role only when the child's editor left it unset.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.expression);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The pushed context records this node and the expression link as the location, so menus on
      // the empty cell insert the new node into that link.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.expression));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_expression");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Placeholder text of the empty expression cell.
     */
    protected String getNoTargetText() {
      return "<no expression>";
    }
  }

  /**
   * Concept and link handles are static finals in holder classes, created when each class is first
   * used and shared by every builder instance.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, 1057254320150672467L, "expression");
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, 1675356390019153108L, "parameter");
  }
}
