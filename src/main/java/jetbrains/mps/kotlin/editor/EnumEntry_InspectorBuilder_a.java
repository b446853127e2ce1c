/*
 * Builds the inspector view of an enum entry node: an indented collection holding the label
 * "constructor" followed by an editable cell for the node's constructor reference. createCell goes
 * through createCollection_0, which adds the label and then the reference cell, so that order is
 * the on-screen order. The reference cell comes from an SReferenceCellProvider whose target is
 * drawn by the nested Inline_Builder0 as the referent's default presentation. If a link attribute
 * on the node names the same reference link, the reference cell is returned wrapped in that
 * attribute's cell. The LINKS and CONCEPTS holders supply the meta-objects that both builders
 * share.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class EnumEntry_InspectorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * A null context throws IllegalArgumentException through $$$reportNull$$$0 index 0, and a null
   * node through index 1; the node is stored before any cell is built.
   */
  public EnumEntry_InspectorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    myNode = node;
  }

  /**
   * Checks the field again and throws IllegalStateException (index 2) if it is null, so callers
   * such as the reference provider never get null.
   */
  @NotNull
  public SNode getNode() {
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * setBig(true) makes this collection the top-level cell for myNode; the two addEditorCell calls
   * fix the layout as label first, reference second.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_63jtul_0");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefCell_0());
    return editorCell;
  }

  /**
   * Fixed keyword label; the empty default text only matters if the constant text itself is empty.
   */
  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "constructor");
    editorCell.setCellId("Constant_63jtul_0");
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Builds the reference cell, sets its role and completion, then decides whether an attribute
   * cell must wrap it.
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.constructor$jJZA;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode newReferenceTarget) {
        // The supplier lets the update session build the inline cell for the target, with
        // getNode() as the referencing node; the semantic node is then reset to the enum entry so
        // that deleting acts on the reference and not on the target.
        EditorCell inlineCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), newReferenceTarget).createCell(), newReferenceTarget, LINKS.constructor$jJZA);
        CellUtil.setupIDeprecatableStyles(newReferenceTarget, inlineCell);
        setSemanticNodeToCells(inlineCell, getNode());
        installDeleteActions_notnull(inlineCell);
        return inlineCell;
      }
    };
    // Text the provider shows while the constructor reference has no target.
    provider.setNoTargetText("<no constructor>");
    EditorCell refCell = provider.createCell();
    // The role is set only when the provider left it unset, so a role the provider already
    // assigned is kept.
    if (refCell.getSRole() == null) {
      refCell.setReferenceCell(true);
      refCell.setSRole(LINKS.constructor$jJZA);
    }
    // Substitute info over referenceLink is what offers the candidate targets for completion and
    // replacement.
    refCell.setSubstituteInfo(new SReferenceSubstituteInfo(refCell, referenceLink));
    // Collects every attribute on myNode that is a LinkAttribute, whichever link it belongs to;
    // the filter below narrows this list.
    final Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute$v_);
    // attributes attached to this reference link wrap the reference cell
    final Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      // Objects.equals compares the attribute's link with referenceLink and tolerates a null link,
      // which is simply not matched.
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it, new Object[0]), referenceLink);
      }
    });
    // Only the first matching attribute wraps the cell; for example, with two attributes on this
    // link, only the first one is passed to createNodeRoleAttributeCell.
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, refCell);
    }
    return refCell;
  }

  private static void $$$reportNull$$$0(int index) {
    String message;
    switch (index) {
      case 0:
      case 1:
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 2:
        message = "@NotNull method %s.%s must not return null";
        break;
    }
    Object[] args;
    switch (index) {
      case 0:
      default:
        args = new Object[]{"context", "jetbrains/mps/kotlin/editor/EnumEntry_InspectorBuilder_a", "<init>"};
        break;
      case 1:
        args = new Object[]{"node", "jetbrains/mps/kotlin/editor/EnumEntry_InspectorBuilder_a", "<init>"};
        break;
      case 2:
        args = new Object[]{"jetbrains/mps/kotlin/editor/EnumEntry_InspectorBuilder_a", "getNode"};
        break;
    }
    RuntimeException exception;
    switch (index) {
      case 0:
      case 1:
      default:
        exception = new IllegalArgumentException(String.format(message, args));
        break;
      case 2:
        exception = new IllegalStateException(String.format(message, args));
        break;
    }
    throw exception;
  }

  /**
   * Renders a referenced constructor: myNode is the reference target and myReferencingNode is the
   * enum entry holding the reference, which the constructor does not check for null.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull SNode node) {
      super(context);
      if (context == null) {
        $$$reportNull$$$0(0);
      }
      if (node == null) {
        $$$reportNull$$$0(1);
      }
      this.myReferencingNode = referencingNode;
      this.myNode = node;
    }

    EditorCell createCell() {
      return createReferencePresentation_0();
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        $$$reportNull$$$0(2);
      }
      return myNode;
    }

    /**
     * Builds the cell from both the target and the referencing node, with the default presentation
     * for the constructor link.
     */
    private EditorCell createReferencePresentation_0() {
      EditorCell_Property editorCell = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, IReferentPresentationProvider.getDefaultPresentation(LINKS.constructor$jJZA));
      editorCell.setCellId("ReferencePresentation_63jtul_0");
      return editorCell;
    }
    /**
     * Same index-to-exception mapping as the outer class, but the messages name Inline_Builder0.
     */
    private static void $$$reportNull$$$0(int index) {
      String message;
      switch (index) {
        case 0:
        case 1:
        default:
          message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
          break;
        case 2:
          message = "@NotNull method %s.%s must not return null";
          break;
      }
      Object[] args;
      switch (index) {
        case 0:
        default:
          args = new Object[]{"context", "jetbrains/mps/kotlin/editor/EnumEntry_InspectorBuilder_a$Inline_Builder0", "<init>"};
          break;
        case 1:
          args = new Object[]{"node", "jetbrains/mps/kotlin/editor/EnumEntry_InspectorBuilder_a$Inline_Builder0", "<init>"};
          break;
        case 2:
          args = new Object[]{"jetbrains/mps/kotlin/editor/EnumEntry_InspectorBuilder_a$Inline_Builder0", "getNode"};
          break;
      }
      RuntimeException exception;
      switch (index) {
        case 0:
        case 1:
        default:
          exception = new IllegalArgumentException(String.format(message, args));
          break;
        case 2:
          exception = new IllegalStateException(String.format(message, args));
          break;
      }
      throw exception;
    }
  }

  /**
   * The constructor link is resolved once when the class initialises and is used by the reference
   * cell, its attribute filter and the inline presentation.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor$jJZA = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373683L, 6053822427831537398L, "constructor");
  }

  /**
   * The LinkAttribute concept selects the link attributes among all attributes of the node.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  }
}
