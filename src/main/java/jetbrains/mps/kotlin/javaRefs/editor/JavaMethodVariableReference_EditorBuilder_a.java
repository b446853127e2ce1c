/*
 * Builds a node's editor as one editable text cell that shows its visibleName property. createCell
 * wraps the property cell in an indent-layout collection. The property cell is built under a
 * pushed cell-factory context. If a property attribute is attached to visibleName, the cell goes
 * to the editor manager to be wrapped by that attribute's cell. The node passed to the constructor
 * is the builder's only state, and every cell is created for it.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor for a Java getter (and setter) used as a Kotlin property: the name under which Kotlin code sees it.
 */
/*package*/ class JavaMethodVariableReference_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public JavaMethodVariableReference_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // The cell is marked big because it is the outermost cell the editor shows for this node.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_eboz7l_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createProperty_0());
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // The pop in finally matches this push, so the factory's context stack stays balanced even if
    // building the cell throws.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.visibleName;
      // The property info goes into the context pushed above, so the pop in finally removes it
      // again.
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // This text is shown in place of the value while visibleName holds no text.
      editorCell.setDefaultText("<no visibleName>");
      editorCell.setCellId("property_visibleName");
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // These are all attributes of the node that are property attributes. The filter below keeps
      // only those whose property is visibleName, so an attribute on any other property never
      // wraps this cell.
      Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
      Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        // Only the first matching attribute is used. The manager builds that attribute's cell
        // around editorCell, and the wrapper is returned instead of the plain property cell.
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * visibleName is resolved from its language, concept and property ids, and its name string is
   * passed along with them.
   */
  private static final class PROPS {
    /*package*/ static final SProperty visibleName = MetaAdapterFactory.getProperty(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541485832L, "visibleName");
  }
}
