/*
 * Builds the editor cell tree for a binary literal node as one indent-layout collection: a fixed
 * "0b" prefix, an editable cell for the value property, then an optional "u" suffix and an
 * optional "L" suffix. The two suffix cells are added only when the node's unsigned and long
 * boolean properties are true at the moment the tree is built. The value cell is handed to the
 * editor manager for wrapping when a property attribute on the node targets the value property.
 * Property and concept handles come from the nested PROPS and CONCEPTS holders, shared by every
 * builder instance.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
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

/*package*/ class BinLiteral_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * Node whose editor is built; set once in the constructor and read by every cell factory method
   * below.
   */
  @NotNull
  private SNode myNode;

  public BinLiteral_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    // Single entry used by BinLiteral_Editor; the whole tree hangs off one collection cell.
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_dqul7g_a");
    // Marks the collection as the cell that stands for the node as a whole.
    editorCell.setBig(true);
    // Applies the builder's current cell context to the collection before any children are added.
    setCellContext(editorCell);
    // Children are added in display order: prefix, value, then suffixes. For value "1010" with
    // unsigned and long both true this shows 0b1010uL; with both false it shows 0b1010.
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createProperty_0());
    // The suffix cell is present only while unsigned is true when the tree is built; the condition
    // is not stored.
    if (nodeCondition_dqul7g_b0()) {
      editorCell.addEditorCell(createConstant_1());
    }
    if (nodeCondition_dqul7g_c0()) {
      editorCell.addEditorCell(createConstant_2());
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "0b");
    editorCell.setCellId("Constant_dqul7g_a0");
    Style style = new StyleImpl();
    // PUNCTUATION_RIGHT keeps a space from appearing between "0b" and the value cell that follows
    // it.
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createProperty_0() {
    // The cell context is pushed here and popped in the finally block, so the property info set
    // below does not carry over to cells built after this one, even if creation throws.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.value;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property editorCell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Placeholder shown while the value property has no text.
      editorCell.setDefaultText("<no value>");
      editorCell.setCellId("property_value");
      // Completion on this cell works on the value property rather than on the node.
      editorCell.setSubstituteInfo(new SPropertySubstituteInfo(editorCell, property));
      setCellContext(editorCell);
      // Collects the node's attributes that are PropertyAttribute instances, then keeps only those
      // whose target property equals the value property.
      Iterable<SNode> attributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute);
      Iterable<SNode> currentAttributes = Sequence.fromIterable(attributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // When such an attribute exists, only the first one is used: the editor manager wraps the
      // plain property cell in that attribute's cell; otherwise the plain cell is returned as is.
      if (Sequence.fromIterable(currentAttributes).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(currentAttributes).first(), AttributeKind.PROPERTY, editorCell);
      }
      return editorCell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "u");
    editorCell.setCellId("Constant_dqul7g_b0");
    Style style = new StyleImpl();
    // PUNCTUATION_LEFT attaches "u" to the preceding cell, giving 0b101u rather than 0b101 u.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_dqul7g_b0() {
    // Decides whether the "u" suffix cell is added, from the node's unsigned flag.
    return SPropertyOperations.getBoolean(myNode, PROPS.unsigned);
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "L");
    editorCell.setCellId("Constant_dqul7g_c0");
    Style style = new StyleImpl();
    // Same left-punctuation rule as the "u" cell, so "L" follows the value or the "u" without a
    // space.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_dqul7g_c0() {
    // Decides whether the "L" suffix cell is added, from the node's long flag.
    return SPropertyOperations.getBoolean(myNode, PROPS.long$u5kz);
  }

  /**
   * Static handles for the three properties read by this builder, created once when the holder
   * class loads.
   */
  private static final class PROPS {
    /*package*/ static final SProperty long$u5kz = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433868805L, "long");
    /*package*/ static final SProperty unsigned = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7138249191279592966L, 5332309673433848968L, "unsigned");
    /*package*/ static final SProperty value = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373330L, 2936055411798374022L, "value");
  }

  /**
   * Handle for the concept used to filter the node's attributes down to property attributes.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
  }
}
