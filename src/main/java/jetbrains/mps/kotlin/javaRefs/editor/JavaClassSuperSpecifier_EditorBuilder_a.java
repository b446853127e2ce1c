/*
 * Builds the cell tree for a supertype entry that names a Java class or interface. createCell puts
 * together an indented collection of the classifier reference, the projected-type-arguments
 * component only when typeProjections is non-empty, then the type-arguments and delegate
 * components, in that order. The classifier cell comes from an SReferenceCellProvider whose
 * resolved target is drawn by the nested Inline_Builder0. If a link attribute is attached to the
 * classifier reference, that cell is returned wrapped in the attribute's cell. Each builder holds
 * a single node, which it keeps from the constructor on.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor for a Java class or interface as a supertype: the class, then its type projections where it has any and its
 * type arguments, as a Java class type shows them.
 */
/*package*/ class JavaClassSuperSpecifier_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The supertype node being edited; it is set once in the constructor and never changed.
   */
  @NotNull
  private SNode myNode;

  public JavaClassSuperSpecifier_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_osd4ti_a");
    // Marks this collection as the cell that stands for the whole supertype node.
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createRefCell_0());
    // With an empty typeProjections list no projection cell is shown; the projections, when
    // present, come before the type arguments.
    if (nodeCondition_osd4ti_a0()) {
      editorCell.addEditorCell(createComponent_0());
    }
    editorCell.addEditorCell(createComponent_1());
    // The delegate component always comes last, after the type arguments.
    editorCell.addEditorCell(createComponent_2());
    return editorCell;
  }

  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.classifier;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode referent) {
        // The update session builds the referent's cell through the inline builder and is handed
        // the referent and the classifier link along with it.
        EditorCell refCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), referent).createCell(), referent, referenceLink);
        CellUtil.setupIDeprecatableStyles(referent, refCell);
        // The cells are given the supertype node as their semantic node, so actions in them act on
        // the supertype, not on the class it names.
        setSemanticNodeToCells(refCell, getNode());
        installDeleteActions_notnull_smartReference(refCell);
        return refCell;
      }
    };
    // Text shown while the classifier reference has no target.
    provider.setNoTargetText("<no classifier>");
    EditorCell editorCell = provider.createCell();
    // If the provider gave the cell no role, it is tied to the classifier link, so the completion
    // and attribute lookup below match this link.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(referenceLink);
    }
    // Completion offers targets for the classifier link, decorated for smart-reference behavior.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, referenceLink)));
    // Collects every link attribute on the node and keeps only those whose link is the classifier
    // link.
    Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute);
    Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      // Only the first matching attribute wraps the cell, holding the reference cell inside it.
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.REFERENCE, editorCell);
    }
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // Components are looked up by their fully qualified name; if one of these names changes in the
    // Kotlin editor, that lookup stops finding it.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.ProjectedTypeArguments_Component");
    return editorCell;
  }

  private EditorCell createComponent_1() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeArguments_Component");
    return editorCell;
  }

  private EditorCell createComponent_2() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.DelegateComponent");
    return editorCell;
  }

  private boolean nodeCondition_osd4ti_a0() {
    // The projections list is read each time the cell is built, so the component shows up on the
    // rebuild after the first projection is added.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.typeProjections)).isNotEmpty();
  }

  /**
   * Draws the referenced classifier: myNode is the target, while myReferencingNode is the
   * supertype node that points at it.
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
      // The text is the default presentation for a target of the classifier link.
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, IReferentPresentationProvider.getDefaultPresentation(LINKS.classifier));
      editorCell.setCellId("ReferencePresentation_osd4ti_classifier");
      return editorCell;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  }

  /**
   * classifier belongs to this concept. typeProjections is declared under a different pair of
   * language ids, but the condition above reads it from the supertype node.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, 1139611333302806723L, "classifier");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }
}
