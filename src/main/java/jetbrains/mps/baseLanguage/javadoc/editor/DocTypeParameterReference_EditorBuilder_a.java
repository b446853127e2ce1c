/*
 * Builds the editor cell for a doc type-parameter reference node: a horizontal collection holding
 * a single reference cell for the "param" link. An SReferenceCellProvider subclass creates that
 * cell. When the reference has a target, Inline_Builder0 renders the target as a presentation
 * cell. When it has none, an error cell with delete actions appears instead. The completion menu
 * part uses the same presentation provider as the displayed cell, so menu text matches what the
 * editor shows. If the node carries a link attribute for this reference, that attribute's cell
 * wraps the reference cell.
 */
package jetbrains.mps.baseLanguage.javadoc.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.ReferenceCellContext;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.editor.generator.internal.PrimaryReferentMenuCellMenuPart;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Error;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.EditorCell_RefPresentation;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Each instance builds cells for the one node passed to its constructor; createCell is the entry
 * point.
 */
class DocTypeParameterReference_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;
  public DocTypeParameterReference_EditorBuilder_a(@NotNull EditorContext _context, @NotNull SNode node) {
    super(_context);
    myNode = node;
  }
  @NotNull
  public SNode getNode() {
    SNode n = myNode;
    return n;
  }
  EditorCell createCell() {
    return createCollection_0();
  }
  private EditorCell createCollection_0() {
    // The collection belongs to myNode and lays out its single child horizontally.
    EditorCell_Collection editorCell_collection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Horizontal());
    editorCell_collection.setCellId("Collection_9ukojg_a");
    // Marking the collection big makes it the cell that stands for the whole node in the editor.
    editorCell_collection.setBig(true);
    this.setCellContext(editorCell_collection);
    editorCell_collection.addEditorCell(createRefCell_0());
    return editorCell_collection;
  }
  private EditorCell createRefCell_0() {
    // Kept in a local so the anonymous provider, the substitute context and the attribute filter
    // all compare against the same link.
    final SReferenceLink refrole = LINKS.param$eUNL;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), refrole, getEditorContext()) {
      protected EditorCell createReferenceCell(SNode refNode) {
        // Building through the update session ties the inline cell to refNode and the
        // typeVariableDeclaration link, so changes to the target can refresh this cell.
        EditorCell editorCell = getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), refNode).createCell(), refNode, LINKS.typeVariableDeclaration$f0f4);
        CellUtil.setupIDeprecatableStyles(refNode, editorCell);
        // Cells are re-pointed at the referencing node, so selection and actions act on the
        // reference holder rather than on the referenced declaration.
        setSemanticNodeToCells(editorCell, getNode());
        installDeleteActions_notnull_smartReference(editorCell);
        return editorCell;
      }
      // Used when the reference has no target; both DELETE and BACKSPACE remove the whole
      // referencing node, differing only in direction.
      protected EditorCell createErrorCell(String pattern) {
        EditorCell_Error cell = new EditorCell_Error(getEditorContext(), getNode(), pattern, true);
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return cell;
      }
    };
    // Shown in place of the target when the reference is unset.
    provider.setNoTargetText("<no typeVariableDeclaration>");
    provider.setEmptyCellId("empty_typeVariableDeclaration");
    EditorCell editorCell = provider.createCell();
    // The role is filled in only when the provider left none, so the cell is still recognised as
    // the reference cell for "param".
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.param$eUNL);
    }
    // Completion combines the primary-referent menu part below with child substitution on this
    // cell, both evaluated in a context for the "param" reference of this node.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new ReferenceCellContext(getNode(), getNode(), refrole), new SubstituteInfoPartExt[]{new DocTypeParameterReference_EditorBuilder_a.DocTypeParameterReference_typeVariableDeclaration_cellMenu_9ukojg_a0a0(), new SChildSubstituteInfoPartEx(editorCell)}));
    // wrap the cell with the first link attribute attached to this reference, if any
    Iterable<SNode> attributes = new IAttributeDescriptor.AllAttributes().list(myNode);
    // ofConcept keeps only LinkAttribute nodes; the filter then keeps those whose link equals
    // refrole, so attributes on other links are ignored.
    Iterable<SNode> filtered = Sequence.fromIterable(SNodeOperations.ofConcept(attributes, CONCEPTS.LinkAttribute$v_)).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), refrole);
      }
    });
    EditorCell result = editorCell;
    // Only the first matching attribute is used; with none, the plain reference cell is returned
    // unchanged.
    if (Sequence.fromIterable(filtered).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      result = manager.createNodeRoleAttributeCell(Sequence.fromIterable(filtered).first(), AttributeKind.REFERENCE, editorCell);
    }
    return result;
  }
  /**
   * Both matching text and visible text come from one provider, so what the user types matches
   * what the list displays.
   */
  public static class DocTypeParameterReference_typeVariableDeclaration_cellMenu_9ukojg_a0a0 extends PrimaryReferentMenuCellMenuPart {
    public DocTypeParameterReference_typeVariableDeclaration_cellMenu_9ukojg_a0a0() {
    }
    @NotNull
    protected IReferentPresentationProvider getMatchingTextProvider() {
      IReferentPresentationProvider provider = PresentationProviders.PRESENTATION_9ukojg_a0a0a;
      return provider;
    }
    @NotNull
    protected IReferentPresentationProvider getVisibleMatchingTextProvider() {
      IReferentPresentationProvider provider = PresentationProviders.PRESENTATION_9ukojg_a0a0a;
      return provider;
    }
  }
  /**
   * Renders the referenced declaration, not the referencing node; the caller passes getNode() as
   * referencingNode and refNode as node.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;
    /**
     * The referencing node comes before the target in this parameter list, the reverse of their
     * field order.
     */
    Inline_Builder0(@NotNull EditorContext _context, SNode referencingNode, @NotNull SNode node) {
      super(_context);
      myReferencingNode = referencingNode;
      myNode = node;
    }
    EditorCell createCell() {
      return createReferencePresentation_0();
    }
    @NotNull
    public SNode getNode() {
      SNode n = myNode;
      return n;
    }
    private EditorCell createReferencePresentation_0() {
      // The presentation cell shows myNode as seen from myReferencingNode, using the same provider
      // as the completion menu.
      EditorCell_Property editorCell_property = EditorCell_RefPresentation.create(getEditorContext(), myNode, myReferencingNode, PresentationProviders.PRESENTATION_9ukojg_a0a0a);
      editorCell_property.setCellId("ReferencePresentation_9ukojg_a0a0");
      Style style = new StyleImpl();
      // Auto-deletable lets editing that empties this cell delete it.
      style.set(StyleAttributes.AUTO_DELETABLE, true);
      editorCell_property.getStyle().putAll(style);
      return editorCell_property;
    }
  }
  /**
   * Link handles are built once, when the class loads, from fixed language, concept and link ids,
   * together with a display name.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink param$eUNL = MetaAdapterFactory.getReferenceLink(-972752984950357426L, -4964296947050367098L, 6832197706140518103L, 6832197706140518108L, "param");
    /*package*/ static final SReferenceLink typeVariableDeclaration$f0f4 = MetaAdapterFactory.getReferenceLink(-972752984950357426L, -4964296947050367098L, 6832197706140518107L, 6832197706140518110L, "typeVariableDeclaration");
  }
  /**
   * Used above to narrow node attributes to link attributes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
  }
}
