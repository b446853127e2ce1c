/*
 * Builds the header row of an object declaration as one indent-layout collection holding, in
 * order, the annotations component, the visibility component, the keyword constant "object" and an
 * editable name cell. createCell is the entry point, and each create method makes one child cell
 * for the node kept in myNode. The keyword and name cells share a named transformation menu that
 * is looked up for the IObject concept, so both offer the same side transformations. When the node
 * carries a property attribute for name, that attribute's cell wraps the name cell.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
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
import jetbrains.mps.smodel.language.LanguageRegistry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class ObjectDeclaration_Header_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * super(context) runs first, as Java requires; a null context or node then fails with
   * IllegalArgumentException through reportNull index 0 or 1, before the node is stored.
   */
  public ObjectDeclaration_Header_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // Copying the field into a local means the null check and the return see the same value.
    SNode myNode = this.myNode;
    if (myNode == null) {
      reportNull(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * Children are added in display order, so reordering these calls reorders the header on screen.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_7pujxk_a");
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createComponent_1());
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createProperty_0());
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The component is found by its fully qualified name string, so renaming that component means
    // changing this string too; the new-line flag below breaks the line after the annotations.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    Style style = new StyleImpl();
    style.set(StyleAttributes.INDENT_LAYOUT_NEW_LINE, true);
    editorCell.getStyle().putAll(style);
    return editorCell;
  }

  private EditorCell createComponent_1() {
    // The visibility component gets no extra style, so it starts the line that follows the
    // annotations and comes before the keyword.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Visibility_Component");
    return editorCell;
  }

  private EditorCell createConstant_0() {
    // Empty default text means the keyword cell never shows placeholder text; child substitute
    // info gives completion on the keyword a way to replace the node in its role.
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "object");
    editorCell.setCellId("Constant_7pujxk_c0");
    Style style = new StyleImpl();
    (new KotlinStyles_StyleSheet.KeywordStyleClass(this)).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.IObject$38, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform"));
    editorCell.setDefaultText("");
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  /**
   * Pushes a cell context so the property info set here applies only while this cell is built; the
   * finally block pops it on every exit, including the early return and exceptions.
   */
  private EditorCell createProperty_0() {
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.name$MnvL;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      // The accessor reads and writes the name property of myNode; while no name is set the cell
      // shows <no name>.
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      editorCell.setDefaultText("<no name>");
      editorCell.setCellId("ODH_property_name");
      // Uses the same menu lookup as the keyword cell, so both cells offer the same
      // transformations.
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.IObject$38, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform"));
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      // Attaches the current context, including the property info, to the plain cell before it may
      // be wrapped.
      setCellContext(editorCell);
      // Takes every attribute child of the node and keeps only PropertyAttribute ones; the filter
      // then keeps those whose target property equals name, and Objects.equals makes a null target
      // a non-match.
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it, new Object[0]), property);
        }
      });
      // With no matching attribute the plain property cell is returned. Otherwise only the first
      // match decorates it through the editor manager, so with two name attributes only the first
      // one is used.
      if (!(Sequence.fromIterable(currentPropertyAttributes).isNotEmpty())) {
        return editorCell;
      }
      EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
      return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private static void reportNull(int index) {
    String template;
    switch (index) {
      case 2:
        template = "@NotNull method %s.%s must not return null";
        break;
      default:
        template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int count;
    switch (index) {
      case 2:
        count = 2;
        break;
      default:
        count = 3;
        break;
    }
    Object[] args = new Object[count];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/ObjectDeclaration_Header_ComponentBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }
    switch (index) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/ObjectDeclaration_Header_ComponentBuilder_a";
        break;
    }
    switch (index) {
      case 2:
        break;
      default:
        args[2] = "<init>";
        break;
    }
    String message = String.format(template, args);
    RuntimeException exception;
    switch (index) {
      case 2:
        exception = new IllegalStateException(message);
        break;
      default:
        exception = new IllegalArgumentException(message);
        break;
    }
    throw exception;
  }

  /**
   * Concept handles are resolved once, at class initialization, from the ids and qualified names
   * given to MetaAdapterFactory.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IObject$38 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }

  /**
   * Holds the handle of the name property that the name cell and the attribute filter compare
   * against.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
