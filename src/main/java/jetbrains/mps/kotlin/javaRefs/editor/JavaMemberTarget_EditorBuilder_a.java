/*
 * Builds the editor cell for a node that holds a "member" reference. The outer builder makes one
 * indented collection holding a single reference cell. That cell's contents come from an inline
 * builder, which shows the referenced node's name property. The outer builder wraps the reference
 * cell in an attribute cell when a link attribute targets the member link. The inline builder does
 * the same for a property attribute on the name. Each created cell gets the builder's cell
 * context, and the inline builder brackets its work with a push and pop of the cell factory's
 * context.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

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
 * Builder for the referencing node's editor; myNode is that referencing node, while the target
 * node is only seen inside the reference provider callbacks.
 */
class JavaMemberTarget_EditorBuilder_a extends AbstractEditorBuilder {
  public JavaMemberTarget_EditorBuilder_a(@NotNull EditorContext editorContext, @NotNull SNode node) {
    super(editorContext);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The collection is flagged as big, so it is the cell standing for the whole node, and it holds
   * exactly one child, the member reference cell.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection cellCollection = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    {
      cellCollection.setCellId("Collection_kmuvhr_a");
    }
    cellCollection.setBig(true);
    setCellContext(cellCollection);
    cellCollection.addEditorCell(createRefCell_0());
    return cellCollection;
  }

  /**
   * Builds the cell for the member link, wraps it in a link attribute's cell when one applies, and
   * returns the outermost of the two.
   */
  private EditorCell createRefCell_0() {
    SReferenceCellProvider provider = new SReferenceCellProvider(getNode(), LINKS.member$UnLg, getEditorContext()) {
      @Override
      protected EditorCell createReferenceCell(SNode node) {
        // Creation goes through the update session with the target node and link, so the inline
        // cells are recorded as depending on the referenced node and are rebuilt when it changes.
        EditorCell cell = (EditorCell) getUpdateSession().updateReferencedNodeCell(() -> new Inline_Builder0(getEditorContext(), getNode(), node).createCell(), node, LINKS.member$UnLg);
        CellUtil.setupIDeprecatableStyles(node, cell);
        // The semantic node is reset to the referencing node so that actions on these cells act on
        // the reference holder, not on the target.
        setSemanticNodeToCells(cell, getNode());
        installDeleteActions_notnull_smartReference(cell);
        return cell;
      }

      @Override
      protected EditorCell createErrorCell(String errorText) {
        EditorCell_Error cell = new EditorCell_Error(getEditorContext(), getNode(), errorText, true);
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.FORWARD));
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(getNode(), CellAction_DeleteNode.DeleteDirection.BACKWARD));
        return cell;
      }
    };
    provider.setNoTargetText("<no member>");
    EditorCell cellRef = provider.createCell();
    // The provider may already have set a role; only when it has not is the cell marked as the
    // member reference cell, which the substitute info and attribute lookup below rely on.
    if (cellRef.getSRole() == null) {
      cellRef.setReferenceCell(true);
      cellRef.setSRole(LINKS.member$UnLg);
    }
    // Completion on this cell offers targets from the member link's reference scope, decorated for
    // smart-reference handling.
    cellRef.setSubstituteInfo(new SReferenceSubstituteInfoSmartReferenceDecorator(new SReferenceSubstituteInfo(cellRef, LINKS.member$UnLg)));
    // Only link attributes whose link equals member are kept; if several match, only the first
    // wraps the cell, and with none the bare reference cell is returned.
    Iterable<SNode> attrs = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.LinkAttribute$v_);
    Iterable<SNode> inSensing = Sequence.fromIterable(attrs).where(new IWhereFilter<SNode>() {
      @Override
      public boolean accept(SNode it) {
        return Objects.equals(LinkAttribute__BehaviorDescriptor.getLink_id1avfQ4BEFo6.invoke(it), LINKS.member$UnLg);
      }
    });
    if (Sequence.fromIterable(inSensing).isNotEmpty()) {
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(inSensing).first(), AttributeKind.REFERENCE, cellRef);
    }
    return cellRef;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAttribute$v_ = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049745L, "jetbrains.mps.lang.core.structure.LinkAttribute");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink member$UnLg = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8216400987860022767L, 8216400987860024559L, "member");
  }

  @NotNull
  private SNode myNode;
  /**
   * Builds the cells shown inside the reference cell; myNode is the referenced target, and
   * myReferencingNode is the node holding the reference.
   */
  static class Inline_Builder0 extends AbstractEditorBuilder {
    Inline_Builder0(@NotNull EditorContext editorContext, SNode referencingNode, @NotNull SNode node) {
      super(editorContext);
      myReferencingNode = referencingNode;
      myNode = node;
    }

    @NotNull
    private SNode myNode;
    private SNode myReferencingNode;
    EditorCell createCell() {
      return createProperty_0();
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    private EditorCell createProperty_0() {
      // The pushed context is popped in the finally block, so the factory's context stack stays
      // balanced on both return paths and if creation throws.
      getCellFactory().pushCellContext();
      try {
        {
          SProperty references = PROPS.name$MnvL;
          // The property info is set on the freshly pushed context, so it applies only to cells
          // made during this call.
          getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, references));
          // The name is accessed read-only here, so typing in the reference cell does not rename
          // the target node.
          SPropertyAccessor accessor = new SPropertyAccessor(myNode, references, true, false);
          EditorCell_Property cellProperty = EditorCell_Property.create(getEditorContext(), accessor, myNode);
          // Shown when the target's name is empty, so the reference cell never renders blank.
          cellProperty.setDefaultText("<no name>");
          cellProperty.setCellId("property_name");
          {
            Style style = new StyleImpl();
            style.set(StyleAttributes.AUTO_DELETABLE, true);
            cellProperty.getStyle().putAll(style);
          }
          {
            SPropertySubstituteInfo pInfo = new SPropertySubstituteInfo(cellProperty, references);
            cellProperty.setSubstituteInfo(pInfo);
          }
          setCellContext(cellProperty);
          // Same wrapping rule as for the reference cell: the first property attribute bound to
          // the name property wraps the cell, and any further matches are ignored.
          Iterable<SNode> attrs = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
          Iterable<SNode> inSensing = Sequence.fromIterable(attrs).where(new IWhereFilter<SNode>() {
            @Override
            public boolean accept(SNode it) {
              return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), PROPS.name$MnvL);
            }
          });
          if (Sequence.fromIterable(inSensing).isNotEmpty()) {
            EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
            return manager.createNodeRoleAttributeCell(Sequence.fromIterable(inSensing).first(), AttributeKind.PROPERTY, cellProperty);
          }
          return cellProperty;
        }
      } finally {
        getCellFactory().popCellContext();
      }
    }
  }
}
