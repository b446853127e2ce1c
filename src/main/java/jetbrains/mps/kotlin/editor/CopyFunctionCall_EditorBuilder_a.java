/*
 * Lays out a copy function call as an indented big collection: the text "copy", then the
 * RegularFunctionCall_Component cell for the same node, which shows the rest of the call. The
 * "copy" cell is styled as a method call, is editable, and navigates through the constructor
 * reference. Its substitute info combines two parts: a menu that replaces the node with an
 * INavigationTarget concept node, and the usual child substitute part for this cell.
 * CopyFunctionCall_Editor creates one builder per request and calls createCell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class CopyFunctionCall_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public CopyFunctionCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    this.myNode = node;
  }

  @NotNull
  public SNode getNode() {
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    jetbrains.mps.nodeEditor.cells.EditorCell_Collection editorCell = new jetbrains.mps.nodeEditor.cells.EditorCell_Collection(getEditorContext(), myNode, new jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent());
    editorCell.setCellId("Collection_skubc0_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    jetbrains.mps.nodeEditor.cells.EditorCell_Constant editorCell = new jetbrains.mps.nodeEditor.cells.EditorCell_Constant(getEditorContext(), myNode, "copy");
    editorCell.setCellId("Constant_skubc0_a0");
    Style style = new StyleImpl();
    // NAVIGATABLE_SREFERENCE makes navigation from this cell follow the constructor reference to
    // its target rather than staying on the call node.
    style.set(StyleAttributes.NAVIGATABLE_SREFERENCE, LINKS.constructor);
    new jetbrains.mps.kotlin.editor.KotlinKeyPack_KeyPack.METHOD_CALL_StyleKey().apply(style);
    // EDITABLE lets the constant text be typed over, so the substitute info set below can offer
    // replacements.
    style.set(StyleAttributes.EDITABLE, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    // Parts are consulted in the listed order: the INavigationTarget replacement part first, then
    // the default child substitute part built from this cell.
    editorCell.setSubstituteInfo(new jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo(getEditorContext(), new BasicCellContext(this.myNode), new jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt[]{new CopyFunctionCall_EditorBuilder_a.ReplaceWith_INavigationTarget_cellMenu_skubc0_a0a0(), new jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx(editorCell)}));
    return editorCell;
  }

  /**
   * Menu part offering to replace the current node with a node of the INavigationTarget interface
   * concept; its descriptor only labels the menu for trace information.
   */
  public static class ReplaceWith_INavigationTarget_cellMenu_skubc0_a0a0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public ReplaceWith_INavigationTarget_cellMenu_skubc0_a0a0() {
    }

    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.INavigationTarget;
    }

    @Override
    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext _context, EditorContext editorContext) {
      return new jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase("replace node (custom node concept: INavigationTarget)", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "5399479805055092001"));
    }
  }

  /**
   * Everything after "copy" is rendered by RegularFunctionCall_Component applied to this same
   * node.
   */
  private EditorCell createComponent_0() {
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.RegularFunctionCall_Component");
    return editorCell;
  }

  /**
   * Resolved once from fixed ids; this is the same constructor link that
   * CopyFunctionCall_SubstituteMenu completes.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, 5399479805055111595L, "constructor");
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept INavigationTarget = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
  }
}
