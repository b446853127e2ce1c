/*
 * Builds the editor cell tree for a super constructor delegation call node: an indented collection
 * holding a "super" keyword cell followed by the argument cells supplied by a separate editor
 * component. The keyword cell gets keyword styling, navigates along the node's constructor
 * reference, and offers a substitute menu that combines a replace-node part with standard child
 * substitution. createCell is the entry point, and each call builds new cells from the node
 * captured at construction. Null arguments or results are routed to a helper that throws with a
 * formatted message.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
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

class SuperConstructorDelegationCall_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * The context goes to the superclass before its null check runs; a null context reports index 0
   * and a null node reports index 1, and both end in IllegalArgumentException.
   */
  public SuperConstructorDelegationCall_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      $$$reportNull$$$0(0);
    }
    if (node == null) {
      $$$reportNull$$$0(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // Reading the field once means the check and the return see the same value; a null here
    // reports index 2, which ends in IllegalStateException rather than IllegalArgumentException.
    SNode myNode = this.myNode;
    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  /*package*/ EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The indent layout arranges children with indentation, and setBig flags this collection as
    // the cell that stands for the node as a whole.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_5h1hwz_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The order of addition is the display order: keyword first, then arguments.
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "super");
    editorCell.setCellId("Constant_5h1hwz_a0");
    // Attributes are collected in a fresh style and merged with putAll, so the keyword class
    // attributes and the navigation attribute reach the cell together.
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    // Navigating from the keyword follows the node's constructor reference link.
    style.set(StyleAttributes.NAVIGATABLE_SREFERENCE, LINKS.constructor$vAAY);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    // The parts are combined in order: the replace-node part comes first, then the child
    // substitution part for this cell.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new BasicCellContext(myNode), new SubstituteInfoPartExt[]{new SuperConstructorDelegationCall_EditorBuilder_a.ReplaceWith_IConstructorDelegationCall_cellMenu_5h1hwz_a0a0(), new SChildSubstituteInfoPartEx(editorCell)}));
    return editorCell;
  }

  /**
   * Replace-node menu part whose offered replacements come from the concept returned by
   * getReplacementConcept, here the constructor delegation call interface.
   */
  public static class ReplaceWith_IConstructorDelegationCall_cellMenu_5h1hwz_a0a0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public ReplaceWith_IConstructorDelegationCall_cellMenu_5h1hwz_a0a0() {
    }

    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.IConstructorDelegationCall$nd;
    }

    @Override
    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext cellContext, EditorContext editorContext) {
      // The descriptor labels this menu in editor menu traces and points at its declaration in the
      // editor model.
      return new EditorMenuDescriptorBase("replace node (custom node concept: IConstructorDelegationCall)", new SNodePointer("r:5e60d3fe-71b1-4c17-b38e-424792223875(jetbrains.mps.kotlin.editor)", "1806979145066698823"));
    }
  }

  private EditorCell createComponent_0() {
    // How the arguments look is defined entirely by the component named here, which is looked up
    // by its qualified name.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.Arguments_Component");
    return editorCell;
  }

  private static void $$$reportNull$$$0(int i) {
    String s;
    switch (i) {
      case 2:
        s = "@NotNull method %s.%s must not return null";
        break;
      default:
        s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    int i1;
    switch (i) {
      case 2:
        i1 = 2;
        break;
      default:
        i1 = 3;
        break;
    }
    // The array length matches the placeholders in the chosen template: three for the parameter
    // message and two for the return message.
    Object[] os = new Object[i1];
    switch (i) {
      case 1:
        os[0] = "node";
        break;
      case 2:
        os[0] = "jetbrains/mps/kotlin/editor/SuperConstructorDelegationCall_EditorBuilder_a";
        break;
      default:
        os[0] = "context";
        break;
    }
    switch (i) {
      case 2:
        os[1] = "getNode";
        break;
      default:
        os[1] = "jetbrains/mps/kotlin/editor/SuperConstructorDelegationCall_EditorBuilder_a";
        break;
    }
    switch (i) {
      case 2:
        break;
      default:
        os[2] = "<init>";
        break;
    }
    String s1 = String.format(s, os);
    RuntimeException e;
    switch (i) {
      case 2:
        e = new IllegalStateException(s1);
        break;
      default:
        e = new IllegalArgumentException(s1);
        break;
    }
    throw e;
  }

  /**
   * Holds the constructor reference link, resolved once from numeric identifiers plus its name and
   * used as the navigation target.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor$vAAY = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor");

    /*package*/ LINKS() {
    }
  }

  /**
   * Holds the interface concept used as the replacement concept in the keyword's replace menu.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IConstructorDelegationCall$nd = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373776L, "jetbrains.mps.kotlin.structure.IConstructorDelegationCall");

    /*package*/ CONCEPTS() {
    }
  }
}
