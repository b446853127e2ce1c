/*
 * Builds the editor cell for a node's "hint" reference. A horizontal collection holds one
 * reference cell, and Inline_Builder0 draws the referenced target as its editable "name" property.
 * Both the reference cell and the name cell are checked for attributes attached to their link or
 * property. If one exists, the editor manager wraps the plain cell in an attribute cell and that
 * wrapper is returned instead. The inline builder pushes a cell context before building the
 * property cell and pops it in a finally block, so the factory's context stack stays balanced on
 * every exit.
 */
package jetbrains.mps.lang.editor.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.CellUtil;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.LinkAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SReferenceCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Horizontal;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfoSmartReferenceDecorator;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class ConceptEditorHintDeclarationReference_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * Keeps the node being edited; getNode returns it, and the anonymous reference-cell provider
   * below reads it through getNode.
   */
  public ConceptEditorHintDeclarationReference_EditorBuilder_a(@NotNull EditorContext editorContext, @NotNull final SNode node) {
    super(editorContext);
    myNode = node;
  }

  @NotNull
  @Override
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return this.createCollection_0();
  }

  /**
   * createCell delegates here; the collection is marked big and given its cell context before its
   * single child, the hint reference cell, is added.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection collection_0 = new EditorCell_Collection(getEditorContext(), this.myNode, new CellLayout_Horizontal());
    collection_0.setCellId("Collection_yd8tbz_a");
    collection_0.setBig(true);
    setCellContext(collection_0);
    collection_0.addEditorCell(createRefCell_0());
    return collection_0;
  }

  /**
   * The provider yields either a target cell built by Inline_Builder0 or an error cell, and the
   * result may then be swapped for an attribute wrapper.
   */
  private EditorCell createRefCell_0() {
    final SReferenceLink referenceLink = LINKS.hint$Facj;
    SReferenceCellProvider refCellProvider = new SReferenceCellProvider(this.getNode(), referenceLink, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(final SNode node) {
        // Here node is the reference target and getNode() the referencing node; the inline cell is
        // created lazily through the update session, keyed by the target and the hint link.
        EditorCell result_xh0qub = (EditorCell)getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), node).createCell(), node, LINKS.hint$Facj);
        CellUtil.setupIDeprecatableStyles(node, result_xh0qub);
        // Points the cell's semantic node back at the referencing node, so actions on the cell
        // apply to it rather than to the target.
        setSemanticNodeToCells(result_xh0qub, getNode());
        installDeleteActions_notnull_smartReference(result_xh0qub);
        return result_xh0qub;
      }

      @Override
      protected EditorCell createErrorCell(String text) {
        EditorCell_Error result_zt8mps = new EditorCell_Error(getEditorContext(), getNode(), text, true);
        // Delete and backspace on the error cell remove the referencing node itself, forward and
        // backward respectively.
        result_zt8mps.setAction(CellActionType.DELETE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        result_zt8mps.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return result_zt8mps;
      }
    };
    refCellProvider.setNoTargetText("<no hint>");
    EditorCell editorCell_rc = refCellProvider.createCell();
    // The role and reference flag are filled in only when the provider left the role unset, so a
    // role it already set is kept.
    if (editorCell_rc.getSRole() == null) {
      editorCell_rc.setReferenceCell(true);
      editorCell_rc.setSRole(LINKS.hint$Facj);
    }
    editorCell_rc.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell_rc, referenceLink)));
    // Lists all attributes of the node, keeps those of the link-attribute concept, then narrows to
    // the ones whose link equals the hint link.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.LinkAttribute$v_);
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), referenceLink);
      }
    });
    // Only the first matching attribute is used; with none, the plain reference cell is returned
    // unchanged.
    if (Sequence.fromIterable(currentReferenceAttributes).isNotEmpty()) {
      EditorManager editorManager = EditorManager.getInstanceFromContext(getEditorContext());
      return editorManager.createNodeRoleAttributeCell(Sequence.fromIterable(currentReferenceAttributes).first(), AttributeKind.REFERENCE, editorCell_rc);
    }
    return editorCell_rc;
  }

  /**
   * Builds the cell for a reference target: myNode is the target whose name is shown, and the
   * referencing node is stored beside it.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext editorContext, SNode referencingNode, @NotNull final SNode node) {
      super(editorContext);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    EditorCell createCell() {
      return this.createProperty_0();
    }

    @NotNull
    @Override
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createProperty_0() {
      // Every push here is matched by the pop in the finally block, including the early return
      // when a property attribute wraps the cell.
      getCellFactory().pushCellContext();
      try {
        final SProperty property = PROPS.name$MnvL;
        // Property info is set on the factory inside the pushed context before the property cell
        // is created.
        getCellFactory().setPropertyInfo(new SPropertyInfo(this.myNode, property));
        EditorCell_Property editorCell_p = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(myNode, property, true, false), this.myNode);
        editorCell_p.setDefaultText("<no name>");
        editorCell_p.setCellId("property_name");
        Style editorCell_p_style = new StyleImpl();
        // The attribute goes into a fresh style that is then merged into the cell's own style with
        // putAll.
        editorCell_p_style.set(StyleAttributes.AUTO_DELETABLE, false);
        editorCell_p.getStyle().putAll(editorCell_p_style);
        editorCell_p.setSubstituteInfo(new SPropertySubstituteInfo(editorCell_p, property));
        setCellContext(editorCell_p);

        // Same filter as for the reference: property attributes of the target whose property is
        // "name"; the first match, if any, wraps the name cell.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(this.myNode), CONCEPTS.PropertyAttribute$Gb);
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
          }
        });
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager editorManager = EditorManager.getInstanceFromContext(getEditorContext());
          return editorManager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell_p);
        }
        return editorCell_p;
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }

  /**
   * Concept, link and property handles resolved by MetaAdapterFactory from numeric ids plus a
   * name, created once when each holder class is first used.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink hint$Facj = MetaAdapterFactory.getReferenceLink(1782411230332735017L, -6324602048325217350L, 6822301196700715228L, 5944657839026714445L, "hint");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
