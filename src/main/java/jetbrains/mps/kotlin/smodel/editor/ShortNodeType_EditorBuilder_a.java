/*
 * Builds the editor cells for a node that shows one reference, "concept": an indent-layout
 * collection holding a single reference cell. createCell leads to createCollection_0, then
 * createRefCell_0, where an SReferenceCellProvider draws the target through Inline_Builder0 as the
 * target's editable name. If the reference cannot be resolved, an error cell takes its place, and
 * delete or backspace on it removes the referencing node itself. Both the reference cell and the
 * name cell are wrapped in an attribute cell when a matching link or property attribute is
 * attached. Inline_Builder0 keeps every step between a push and a pop of the cell factory context.
 */
package jetbrains.mps.kotlin.smodel.editor;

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
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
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

/**
 * Builds the cell tree for the node given at construction; getNode and myNode both give that node,
 * and the provider's callbacks read it through getNode.
 */
class ShortNodeType_EditorBuilder_a extends AbstractEditorBuilder {  
  @NotNull
  private SNode myNode;

  public ShortNodeType_EditorBuilder_a(@NotNull EditorContext context, @NotNull  SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  //method for creating cells
  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The indent layout lets the single child flow like text. setBig marks this collection as the
    // cell that stands for the whole node.
    EditorCell_Collection editorCell_collection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell_collection.setCellId("Collection_swqd7u_a");
    editorCell_collection.setBig(true);
    setCellContext(editorCell_collection);
    editorCell_collection.addEditorCell(this.createRefCell_0());
    return editorCell_collection;
  }

  private EditorCell createRefCell_0() {
    final SReferenceLink link = LINKS.concept;
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), link, this.getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode targetNode) {
        // The target's cell is made inside the update session, keyed by the target and the link.
        // The inline builder gets both the referencing node and the target.
        EditorCell editorCell = (EditorCell)getUpdateSession().updateReferencedNodeCell(() -> new ShortNodeType_EditorBuilder_a.Inline_Builder0(getEditorContext(), getNode(), targetNode).createCell(), targetNode, LINKS.concept);
        CellUtil.setupIDeprecatableStyles(targetNode, editorCell);
        // The cells built for the target are given the referencing node as their semantic node, so
        // actions on them work on this node rather than on the target.
        setSemanticNodeToCells(editorCell, getNode());
        installDeleteActions_notnull_smartReference(editorCell);
        return editorCell;
      }

      @Override
      protected EditorCell createErrorCell(String errorText) {
        // The true argument is passed through to EditorCell_Error. Forward delete and backspace
        // both remove the referencing node, so a broken reference can be cleared from the
        // keyboard.
        EditorCell_Error editorCell_error = new EditorCell_Error(getEditorContext(), getNode(), errorText, true);
        editorCell_error.setAction(CellActionType.DELETE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        editorCell_error.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return editorCell_error;
      }
    };
    // This text is shown instead of a name when the reference has no target.
    provider.setNoTargetText("<no concept>");
    EditorCell editorCell = (EditorCell)provider.createCell();
    // The role is set only when the provider left it empty, so a role the provider already set is
    // kept.
    if (editorCell.getSRole() == null) {
      editorCell.setReferenceCell(true);
      editorCell.setSRole(LINKS.concept);
    }
    // setting style class on cell
    Style style = new StyleImpl();
    // The style class fills a fresh style first, then the no-wrap flag is added. putAll merges the
    // result into the cell's style, overwriting any keys they share.
    new SModelStyles_StyleSheet.ConceptRefStyleClass(this).apply(style, editorCell);
    // merge new style into cell's style
    style.set(StyleAttributes.INDENT_LAYOUT_NO_WRAP, true);
    editorCell.getStyle().putAll(style);
    // The substitute info provides the completion menu for choosing a new target, wrapped in the
    // smart-reference decorator.
    editorCell.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(editorCell, LINKS.concept)));
    // All attributes of the node are narrowed to link attributes, then to those whose link equals
    // "concept". If any remain, only the first one wraps the cell; with two matching attributes,
    // the second is ignored.
    Iterable<SNode> referenceAttributes = SNodeOperations.ofConcept((new IAttributeDescriptor.AllAttributes()).list(myNode), CONCEPTS.LinkAttribute);
    final SReferenceLink referenceLink = LINKS.concept;
    Iterable<SNode> currentReferenceAttributes = Sequence.fromIterable(referenceAttributes).where(new IWhereFilter<SNode>() {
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

  /**
   * Draws a referenced node as its "name" property: an editable, auto-deletable cell with the
   * placeholder "<no name>".
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;

    Inline_Builder0(@NotNull EditorContext context, SNode referencingNode, @NotNull  SNode node) {
      super(context);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    //method for creating cells
    EditorCell createCell() {
      return this.createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createProperty_0() {
      // The try/finally keeps the push and pop paired on both return paths and on an exception.
      // The property info set next applies only inside this pushed context.
      getCellFactory().pushCellContext();
      try {
        final SProperty property = PROPS.name;
        getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
        EditorCell_Property editorCell_property = EditorCell_Property.create(this.getEditorContext(), new SPropertyAccessor(myNode, property, true, false), myNode);
        editorCell_property.setDefaultText("<no name>");
        editorCell_property.setCellId("property_name");
        Style style = new StyleImpl();
        // Marks the property cell auto-deletable.
        style.set(StyleAttributes.AUTO_DELETABLE, true);
        editorCell_property.getStyle().putAll(style);
        editorCell_property.setSubstituteInfo(new SPropertySubstituteInfo(editorCell_property, property));
        setCellContext(editorCell_property);
        // This uses the same attribute lookup as the reference cell, but filters on property
        // attributes for "name". Only the first match wraps the property cell.
        Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept((new IAttributeDescriptor.AllAttributes()).list(myNode), CONCEPTS.PropertyAttribute);
        Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
          }
        });
        if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
          EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
          return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell_property);
        }
        return editorCell_property;
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }

  /**
   * Each static holder class resolves its metadata handles once, the first time one of its fields
   * is read. This follows Java class initialisation.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
