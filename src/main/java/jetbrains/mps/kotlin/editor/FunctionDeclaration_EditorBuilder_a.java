/*
 * Builds the editor cells for a function declaration as one indent-layout root collection. The
 * children are, in order: annotations, visibility, IInheritable, the "fun" keyword, type
 * parameters, receiver type, the editable name, parameters, return type and body. Most parts are
 * components looked up by qualified name, so their content lives elsewhere. The name cell is built
 * inline: it edits the "name" property, gets a property substitute menu, and is wrapped by a
 * property attribute's cell when one is attached to "name". The numeric suffixes of the factory
 * methods have no link to the display order.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SPropertySubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class FunctionDeclaration_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public FunctionDeclaration_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
   * The sequence of addEditorCell calls alone decides where each part appears. Reordering these
   * lines reorders the declaration on screen.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_1xzp7x_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createComponent_3());
    editorCell.addEditorCell(createComponent_4());
    editorCell.addEditorCell(createComponent_5());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createComponent_6());
    editorCell.addEditorCell(createComponent_7());
    editorCell.addEditorCell(createProperty_0());
    editorCell.addEditorCell(createComponent_1());
    editorCell.addEditorCell(createComponent_2());
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // The keyword sits after the annotation, visibility and IInheritable components and before the
    // type parameters.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "fun");
    editorCell.setCellId("Constant_1xzp7x_a0");
    Style style = new StyleImpl();
    // The style starts blank, gets the shared keyword style class applied, and is merged into the
    // cell's own style.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // The cell context is pushed so the property info set below applies only to the name cell. The
    // pop in finally restores it on every path, including the early return and any exception.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.name;
      // Tells the cell factory which node and property the upcoming cell edits.
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Shown in place of the value while the name property is unset.
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("property_name");
      // Gives the name cell a substitute menu for the property's values.
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      // Called after the cell is fully set up, while the pushed context with the property info is
      // still active.
      setCellContext(editorCell);
      // Collects the node's PropertyAttribute attributes and keeps those attached to "name". For
      // example, an attribute on "name" is kept and one on another property is dropped.
      Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
      Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        // Only the first matching attribute is used. Its cell wraps the name cell and is returned
        // instead of it.
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private EditorCell createComponent_1() {
    // Parameters follow the name directly, then the return type.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.FunctionParameters_Component");
    return editorCell;
  }

  private EditorCell createComponent_2() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.ReturnType_Component");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The body component is the last child. It is the FunctionBodyEditor component.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.FunctionBodyEditor");
    return editorCell;
  }

  private EditorCell createComponent_3() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    Style style = new StyleImpl();
    // INDENT_LAYOUT_NEW_LINE starts a new line after the annotations cell. The rest of the
    // declaration therefore begins on the line below the annotations.
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }

  private EditorCell createComponent_4() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Visibility_Component");
    return editorCell;
  }

  private EditorCell createComponent_5() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.IInheritable_Component");
    return editorCell;
  }

  private EditorCell createComponent_6() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.TypeParameters_Component");
    return editorCell;
  }

  private EditorCell createComponent_7() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.ReceiverType_Component");
    return editorCell;
  }

  /**
   * Holds the "name" property. Its language ids match those of the PropertyAttribute concept
   * below, which is named in jetbrains.mps.lang.core.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * Holds the PropertyAttribute concept used to find attributes that can decorate the name cell.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
