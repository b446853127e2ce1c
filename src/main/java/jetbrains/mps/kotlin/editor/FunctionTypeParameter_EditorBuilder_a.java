/*
 * Builds the editor cells for a node that has a name property and a single type child. createCell
 * returns an indented collection: the annotations component, then the name cell and a colon, both
 * only when the name is non-empty, and last the type slot. Each cell method that pushes a cell
 * context on the factory pops it in finally. The name cell is wrapped in an attribute cell when a
 * property attribute points at name. The type slot comes from a SingleRoleCellProvider subclass
 * that puts smart delete actions, substitute info and the role on both child and empty cells.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

class FunctionTypeParameter_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public FunctionTypeParameter_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createProperty_0() {
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.name$MnvL;
      // The property info is set on the pushed factory context before the cell is created, and
      // setCellContext below applies that context to the new cell.
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property res = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, true), myNode);
      // The placeholder appears only when the property has no text; since createCollection_0 adds
      // this cell only for a non-empty name, it shows once the user clears the name in a live
      // cell.
      res.setDefaultText("<no name>");
      res.setCellId("property_name");
      res.setSubstituteInfo(new SPropertySubstituteInfo(res, property));
      setCellContext(res);
      // Collects every attribute of the node that is a PropertyAttribute, and then keeps only
      // those whose target property is name.
      final Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        public boolean accept(final SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // When any match exists, only the first is passed to the editor manager, which wraps the
      // plain property cell in an attribute cell and returns that in its place.
      if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
        final EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, res);
      }
      return res;
    } finally {
      // Runs on both returns, so the context pushed at the top of the method is popped even when
      // the attribute cell is returned early.
      getCellFactory().popCellContext();
    }
  }

  private EditorCell createRefNode_0() {
    // The anonymous subclass binds the provider to this node and the type link and customizes both
    // the child cell and the empty cell.
    final SingleRoleCellProvider provider = new FunctionTypeParameter_EditorBuilder_a.typeSingleRoleHandler_f91356_d0(myNode, LINKS.type$69zk, getEditorContext()) {
      protected EditorCell createChildCell(SNode child) {
        EditorCell cell = getUpdateSession().updateChildNodeCell(child);
        // Delete and Backspace both remove the child through the type link, so either key clears
        // the slot in the same way.
        cell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.type$69zk, child));
        cell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.type$69zk, child));
        installCellInfo(child, cell, false);
        return cell;
      }

      private void installCellInfo(SNode child, EditorCell cell, boolean isEmpty) {
        // Substitute info is replaced only when it is missing or the default kind, so a child
        // editor's own substitute info is kept; an empty slot gets containment substitution and a
        // filled slot gets child substitution.
        if (cell.getSubstituteInfo() == null || cell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
          cell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(cell) : new SChildSubstituteInfo(cell));
        }
        // The role is set only when the cell has none, keeping any role the child editor set.
        if (cell.getSRole() == null) {
          cell.setSRole(LINKS.type$69zk);
        }
      }

      @Override
      protected EditorCell createEmptyCell() {
        getCellFactory().pushCellContext();
        // The location records the owner node and the type link, so the empty cell's factory
        // context knows where a new child would be inserted.
        getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.type$69zk));
        try {
          EditorCell result = super.createEmptyCell();
          result.setCellId("empty_type");
          installCellInfo(null, result, true);
          setCellContext(result);
          return result;
        } finally {
          getCellFactory().popCellContext();
        }
      }

      // Shown in place of a missing type child.
      protected String getNoTargetText() {
        return "<no type>";
      }
    };
    return provider.createCell();
  }

  /**
   * Same test as nodeCondition_f91356_a1a: true only for a non-null, non-empty name, so "x" shows
   * the name and colon, while null or an empty name hides both.
   */
  private boolean nodeCondition_f91356_a2a() {
    return isNotEmptyString(SPropertyOperations.getString(myNode, PROPS.name$MnvL));
  }

  private boolean nodeCondition_f91356_a1a() {
    return isNotEmptyString(SPropertyOperations.getString(myNode, PROPS.name$MnvL));
  }

  private EditorCell createCollection_0() {
    // Cell order: for name "f" the row reads annotations, f, colon, type cell; with no name only
    // annotations and the type cell appear, leaving no dangling colon.
    EditorCell_Collection result = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    result.setCellId("Collection_f91356_a");
    result.setBig(true);
    setCellContext(result);
    {
      EditorCell editorCell = createComponent_0();
      result.addEditorCell(editorCell);
    }
    if (nodeCondition_f91356_a1a()) {
      EditorCell editorCell = createProperty_0();
      result.addEditorCell(editorCell);
    }
    if (nodeCondition_f91356_a2a()) {
      EditorCell editorCell = createConstant_0();
      result.addEditorCell(editorCell);
    }
    EditorCell editorCell = createRefNode_0();
    result.addEditorCell(editorCell);

    return result;
  }

  private EditorCell createComponent_0() {
    // The annotations component is found by its fully qualified name and receives this node.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ":");
    editorCell.setCellId("Constant_f91356_c0");
    Style derived = new StyleImpl();
    // The colon style class is applied to a fresh style, which is then copied onto the cell's own
    // style.
    new KotlinStyles_StyleSheet.ColonStyleClass(this).apply(derived, editorCell);
    editorCell.getStyle().putAll(derived);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Holds the owner node so that getNode gives the anonymous subclass the parent for its delete
   * actions and empty-cell location.
   */
  private static class typeSingleRoleHandler_f91356_d0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public typeSingleRoleHandler_f91356_d0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }
  }

  /**
   * Null-safe, so a name that was never set counts as empty.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Handles for the name property, the PropertyAttribute concept and the type link, resolved once
   * from their ids through MetaAdapterFactory.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type$69zk = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981457868L, 7188675108981457873L, "type");
  }
}
