/*
 * Builds the editor cell for a Kotlin function call node. The cell is an indent-layout collection
 * of three cells in fixed order: a type-arguments component, an editable functionName property
 * cell, and an arguments component. The name cell is styled to navigate along the node's target
 * reference. Its completion menu joins a replace-node part for IKotlinFunctionLikeCall with the
 * default child substitute part. If a property attribute annotates functionName, the returned cell
 * is the attribute's wrapper around the name cell; the nested PROPS, LINKS and CONCEPTS holders
 * supply the meta-objects used.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Objects;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.lang.core.behavior.PropertyAttribute__BehaviorDescriptor;
import jetbrains.mps.lang.editor.cellProviders.PropertyCellContext;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.IAttributeDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.nodeEditor.EditorManager;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Property;
import jetbrains.mps.nodeEditor.cells.SPropertyAccessor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SPropertyInfo;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.update.AttributeKind;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Holds the one node it edits; each createCell call builds a new cell tree for that node from the
 * editor context passed to the constructor.
 */
class KotlinFunctionCall_Component_ComponentBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public KotlinFunctionCall_Component_ComponentBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  /**
   * Entry point used to get the whole cell tree; it simply returns the root collection.
   */
  EditorCell createCell() {
    return createCollection_0();
  }

  /**
   * The order of the addEditorCell calls fixes the visible order: type arguments, then the
   * function name, then the arguments.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection collection_cell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    collection_cell.setCellId("Collection_rare56_a");
    collection_cell.addEditorCell(this.createComponent_0());
    collection_cell.addEditorCell(this.createProperty_0());
    collection_cell.addEditorCell(this.createComponent_1());
    return collection_cell;
  }

  private EditorCell createComponent_0() {
    // Rendering is delegated to the editor component named by this string, applied to the same
    // node, so type arguments are laid out wherever that component decides.
    EditorCell p_cell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.baseLanguage.kotlinRefs.editor.KtFunctionCallTypeArguments_Component");
    return p_cell;
  }

  private EditorCell createProperty_0() {
    // The cell context pushed here is popped in the finally block, so the property info set below
    // does not leak into cells built later, even when building this cell throws.
    getCellFactory().pushCellContext();
    try {
      final SProperty property = PROPS.functionName$M4b;
      getCellFactory().setPropertyInfo(new SPropertyInfo(myNode, property));
      EditorCell_Property property_cell = EditorCell_Property.create(getEditorContext(), new SPropertyAccessor(myNode, property, false, false), myNode);
      // Shown when functionName has no value, so the cell never renders empty.
      property_cell.setDefaultText("<no functionName>");
      property_cell.setCellId("KFCC_property_functionName");
      Style property_cell_style = new StyleImpl();
      // Navigation from the name cell follows the target reference link, not the string property,
      // so jumping from the name lands on the referenced declaration.
      property_cell_style.set(StyleAttributes.NAVIGATABLE_SREFERENCE, LINKS.target$7dy6);
      property_cell.getStyle().putAll(property_cell_style);
      {
        // The replace-node part comes first and the child substitute part second;
        // CompositeSubstituteInfo merges both into one completion menu for the name cell.
        SubstituteInfoPartExt[] parts = new SubstituteInfoPartExt[]{new ReplaceWith_IKotlinFunctionLikeCall_cellMenu_rare56_a0b0(), new SChildSubstituteInfoPartEx(property_cell)};
        CompositeSubstituteInfo substituteInfo = new CompositeSubstituteInfo(getEditorContext(), new PropertyCellContext(myNode, property), parts);
        property_cell.setSubstituteInfo(substituteInfo);
      }
      setCellContext(property_cell);
      // Gathers every attribute on the node, keeps only PropertyAttribute instances, and then
      // keeps those whose property equals functionName; attributes on other properties are
      // ignored.
      Iterable<SNode> propertyAttributes = SNodeOperations.ofConcept(new IAttributeDescriptor.AllAttributes().list(myNode), CONCEPTS.PropertyAttribute$Gb);
      Iterable<SNode> cpa = Sequence.fromIterable(propertyAttributes).where(new IWhereFilter<SNode>() {
        public boolean accept(SNode it) {
          return Objects.equals(PropertyAttribute__BehaviorDescriptor.getProperty_id1avfQ4BBzOo.invoke(it), property);
        }
      });
      // With one or more matches only the first is used: the manager wraps the plain property cell
      // in that attribute's cell. With none, the plain cell is returned as is.
      if (Sequence.fromIterable(cpa).isNotEmpty()) {
        EditorManager manager = EditorManager.getInstanceFromContext(getEditorContext());
        return manager.createNodeRoleAttributeCell(Sequence.fromIterable(cpa).first(), AttributeKind.PROPERTY, property_cell);
      }
      return property_cell;
    } finally {
      getCellFactory().popCellContext();
    }
  }

  /**
   * Completion menu part that offers replacing the whole call node with a node of the
   * IKotlinFunctionLikeCall interface concept.
   */
  public static class ReplaceWith_IKotlinFunctionLikeCall_cellMenu_rare56_a0b0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public ReplaceWith_IKotlinFunctionLikeCall_cellMenu_rare56_a0b0() {
    }

    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.IKotlinFunctionLikeCall$lJ;
    }

    /**
     * The descriptor labels this menu part and points at the node it comes from, so the menu can
     * be traced back to its source.
     */
    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext context, EditorContext editorContext) {
      return new EditorMenuDescriptorBase("replace node (custom node concept: IKotlinFunctionLikeCall)", new SNodePointer("r:384ad54a-d5dd-48c0-a167-03b12e66964e(jetbrains.mps.baseLanguage.kotlinRefs.editor)", "1387846870913512397"));
    }
  }

  private EditorCell createComponent_1() {
    // Same delegation as the type-arguments cell, but through the arguments component, which is
    // placed last in the collection.
    EditorCell p_cell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.baseLanguage.kotlinRefs.editor.KtFunctionCallArguments_Component");
    return p_cell;
  }

  /**
   * Each holder class is initialized on first access, so its meta-object handle is resolved once
   * and then shared by every builder instance.
   */
  private static final class PROPS {
    /*package*/ static final SProperty functionName$M4b = MetaAdapterFactory.getProperty(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1675356390020153855L, "functionName");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink target$7dy6 = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, 1068499141037L, "target");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept PropertyAttribute$Gb = MetaAdapterFactory.getConcept(-3554657779850784990L, -7236703803128771572L, 3364660638048049750L, "jetbrains.mps.lang.core.structure.PropertyAttribute");
    /*package*/ static final SInterfaceConcept IKotlinFunctionLikeCall$lJ = MetaAdapterFactory.getInterfaceConcept(2595658429747775020L, -7814960802394529622L, 1057254320149594355L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.IKotlinFunctionLikeCall");
  }
}
