/*
 * Builds the editor cell for a companion object node: an indented collection holding the
 * annotations component, the "companion object" keyword and, only when customName holds text, an
 * editable name cell. The keyword cell opens the Companion_InsertName_Transform side-transform
 * menu, which is how an unnamed companion object gets its name. That menu finds the name cell by
 * the cell id "companion_name", so the id set here and the one it selects must stay the same. If a
 * property attribute for customName is attached to the node, the name cell is wrapped in that
 * attribute's cell.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.menus.transformation.NamedTransformationMenuLookup;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class CompanionObject_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  /**
   * The companion object node being edited; every cell made by this builder is bound to it.
   */
  @NotNull
  private SNode myNode;

  public CompanionObject_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return (SNode) myNode;
  }

  /**
   * Entry point called by the editor; the whole result is the collection cell built below.
   */
  EditorCell createCell() {
    return createCollection_pre2k4_a();
  }

  private EditorCell createCollection_pre2k4_a() {
    // Indent layout arranges the child cells in the order they are added: annotations, keyword,
    // then the optional name.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_pre2k4_a");
    editorCell.addEditorCell(createComponent_pre2k4_a0());
    editorCell.addEditorCell(createConstant_pre2k4_b0());
    // The name cell is added only for a non-null, non-empty customName, so "Factory" gives three
    // child cells while null or "" gives two and leaves only the keyword's side transform for
    // naming.
    if (nodeCondition_pre2k4_a2a()) {
      editorCell.addEditorCell(createProperty_pre2k4_c0());
    }
    return editorCell;
  }

  private boolean nodeCondition_pre2k4_a2a() {
    return CompanionObject_Component_ComponentBuilder_a.isNotEmptyString(SPropertyOperations.getString(myNode, PROPS.customName));
  }

  private EditorCell createComponent_pre2k4_a0() {
    // Delegates the annotations part to the shared Annotations_Component editor component for the
    // same node.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Annotations_Component");
    return editorCell;
  }

  private EditorCell createConstant_pre2k4_b0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "companion object");
    editorCell.setCellId("Constant_pre2k4_b0");
    Style style = new StyleImpl();
    // The keyword style is applied into a fresh StyleImpl and then copied onto the cell's own
    // style.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    // Side transforms on the keyword resolve the named menu Companion_InsertName_Transform through
    // the language registry of the editor's repository.
    editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.companionObject, "jetbrains.mps.kotlin.editor.Companion_InsertName_Transform"));
    editorCell.setDefaultText("");
    // Substitution on the keyword is handled as replacing this node in its parent's child role.
    editorCell.setSubstituteInfo(new SChildSubstituteInfo(editorCell));
    return editorCell;
  }

  private EditorCell createProperty_pre2k4_c0() {
    // The pushed cell context is the one setPropertyInfo fills; the pop in finally restores the
    // factory's context even when building fails.
    getCellFactory().pushCellContext();
    try {
      SProperty property = PROPS.customName;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, true), myNode);
      editorCell.setDefaultText("<no customName>");
      // Companion_InsertName_Transform selects this id after setting the name; renaming it breaks
      // the caret placement there.
      editorCell.setCellId("companion_name");
      // Side transforms on the name use the IObject_SpecifySuperType_Transform menu registered for
      // IObject.
      editorCell.setTransformationMenuLookup(new NamedTransformationMenuLookup(LanguageRegistry.getInstance(getEditorContext().getRepository()), CONCEPTS.iObject, "jetbrains.mps.kotlin.editor.IObject_SpecifySuperType_Transform"));
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // Collects every attribute on the node, keeps those of the PropertyAttribute concept, then
      // filters to those attached to customName.
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.propertyAttribute);
      Iterable<SNode> currentPropertyAttributes = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // Only the first matching attribute is used; its cell wraps the plain property cell, and
      // with no match the plain cell is returned.
      if (Sequence.fromIterable(currentPropertyAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentPropertyAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  /**
   * Null counts as empty, so a never-set customName hides the name cell.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  /**
   * Metadata handles resolved from fixed language, concept and property ids; the name string is
   * only for readability.
   */
  @NonNls
  private static final class PROPS {
    /*package*/ static final SProperty customName = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, 2324909103766886700L, "customName");
  }

  /**
   * Concept handles for the keyword's menu lookup, the name cell's menu lookup and the attribute
   * filter.
   */
  @NonNls
  private static final class CONCEPTS {
    /*package*/ static final SConcept companionObject = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, "jetbrains.mps.kotlin.structure.CompanionObject");
    /*package*/ static final SInterfaceConcept iObject = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1991556721067228836L, "jetbrains.mps.kotlin.structure.IObject");
    /*package*/ static final SConcept propertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
