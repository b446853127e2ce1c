/*
 * Builds the editor cell tree for a NegativeSymbolClassRegexp node: one collection, in indent
 * layout, holding a "[" constant, a "^" constant, a list of the node's "part" children and a "]"
 * constant. createCell is the entry point; each private helper creates one cell, gives it a fixed
 * cell id, applies its style and attaches actions. The two brackets share brace style classes and
 * RegexpSequenceByEnter actions, and only "[" also carries a menu that replaces the node with a
 * SymbolClassRegexp. The inner list handler makes one cell per part child, or an empty cell, and
 * installs substitute and delete actions on it at most once, guarded by user-object markers.
 */
package jetbrains.mps.baseLanguage.regexp.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.generator.internal.AbstractCellMenuPart_ReplaceNode_CustomNodeConcept;
import jetbrains.mps.lang.editor.menus.EditorMenuDescriptorBase;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.CompositeSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfoPartEx;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Keeps one node for its lifetime, and each call to createCell builds a new cell tree for it.
 */
class NegativeSymbolClassRegexp_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * Assigned only in the constructor, after both null checks have passed.
   */
  @NotNull

  private SNode myNode;

  public NegativeSymbolClassRegexp_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    // The checks follow super(context) because Java requires the super call first. Code 0 reports
    // a null context and code 1 a null node, each as IllegalArgumentException.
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
    SNode myNode = this.myNode;

    if (myNode == null) {
      $$$reportNull$$$0(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The collection is marked big, as the cell that stands for the whole node. setCellContext
    // attaches the builder's cell context before the children are added.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_wznzt8_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The order of these calls fixes the displayed order: "[", "^", parts, "]".
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createConstant_1());
    editorCell.addEditorCell(createRefNodeList_0());
    editorCell.addEditorCell(createConstant_2());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "[");
    editorCell.setCellId("Constant_wznzt8_a0");
    Style style = new StyleImpl();
    // The brace style class writes into a fresh style, which putAll then copies onto the cell's
    // own style.
    new RegexpStylesheet_StyleSheet.LeftRegexpBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    RegexpSequenceByEnter.setCellActions(editorCell, myNode, getEditorContext());
    editorCell.setDefaultText("");
    // Completion on "[" combines two sources: the menu part below, which replaces this node with a
    // SymbolClassRegexp, and the ordinary child substitute part for this cell.
    editorCell.setSubstituteInfo(new CompositeSubstituteInfo(getEditorContext(), new BasicCellContext(myNode), new SubstituteInfoPartExt[]{new ReplaceWith_SymbolClassRegexp_cellMenu_wznzt8_a0a0(), new SChildSubstituteInfoPartEx(editorCell)}));
    return editorCell;
  }

  /**
   * getReplacementConcept names the concept the node is replaced with. The descriptor labels this
   * menu in the trace and points at a node in the editor model.
   */
  public static class ReplaceWith_SymbolClassRegexp_cellMenu_wznzt8_a0a0 extends AbstractCellMenuPart_ReplaceNode_CustomNodeConcept {
    public SAbstractConcept getReplacementConcept() {
      return CONCEPTS.SymbolClassRegexp$IA;
    }

    protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext cellContext, EditorContext editorContext) {
      return new EditorMenuDescriptorBase("replace node (custom node concept: SymbolClassRegexp)", new SNodePointer("r:00000000-0000-4000-0000-011c89590516(jetbrains.mps.baseLanguage.regexp.editor)", "4759120547780270120"));
    }
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "^");
    editorCell.setCellId("Constant_wznzt8_b0");
    Style style = new StyleImpl();
    // Draws "^" in dark magenta. PUNCTUATION_RIGHT keeps the following part cells flush against
    // it.
    style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    NegativeSymbolClassRegexp_toPositive.setCellActions(editorCell, myNode, getEditorContext());
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    // The handler is bound to this node and builds the collection of part cells. The false passed
    // to createCells and the layout are handed straight to it.
    AbstractCellListHandler handler = new NegativeSymbolClassRegexp_EditorBuilder_a.partListHandler_wznzt8_c0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_part");
    // Tags the collection with the handler's element role, so the cell can be matched to the
    // "part" link.
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  /**
   * Supplies the "part" link and the SymbolClassPart child concept to RefNodeListHandler, and
   * decorates each element or empty cell it creates.
   */
  private static class partListHandler_wznzt8_c0 extends RefNodeListHandler {
    @NotNull

    private SNode myNode;

    public partListHandler_wznzt8_c0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull

    public SNode getNode() {
      SNode myNode = this.myNode;

      if (myNode == null) {
        $$$reportNull$$$0(0);
      }
      return myNode;
    }

    @Override
    public SContainmentLink getSLink() {
      return LINKS.part$$2oq;
    }

    @Override
    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.SymbolClassPart$3q;
    }

    @Override
    public EditorCell createNodeCell(SNode elementNode) {
      // Gets the child's cell from the current update session, then adds list-element actions to
      // it.
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      // Sets the node location to this node plus the "part" link so that the empty cell knows
      // where a new child would go. The finally block pops the cell context even if creation
      // throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.part$$2oq));
      try {
        EditorCell emptyCell = null;
        emptyCell = super.createEmptyCell();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * A shared marker value; only its presence under a key matters.
     */
    private static final Object OBJ = new Object();

    /**
     * Each marker key makes its step run at most once per cell, even across repeated calls.
     * Substitute info is replaced only when the cell has none or a DefaultSubstituteInfo, so a
     * more specific one is kept. An empty cell gets SEmptyContainmentSubstituteInfo; any other
     * cell gets SChildSubstituteInfo.
     */
    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      if (elementCell.getUserObject("element-cell-complete-set") == null &&
        (elementCell.getSubstituteInfo() == null ||
          elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set",
          OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) :
          (SubstituteInfo) new SChildSubstituteInfo(elementCell));
      }
      // Delete and backspace both need a node, so the empty cell, whose elementNode is null, gets
      // neither. DELETE removes the node in the FORWARD direction and BACKSPACE in the BACKWARD
      // direction.
      if (elementCell.getUserObject("element-cell-delete-set") == null &&
        elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null &&
        elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set",
          OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null &&
        elementNode != null) {
        // This marker is only recorded, and no action is set with it.
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }

    private static void $$$reportNull$$$0(int i) {
      // Always throws IllegalStateException reporting that getNode returned null, whatever i is.
      String s = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/baseLanguage/regexp/editor/NegativeSymbolClassRegexp_EditorBuilder_a$partListHandler_wznzt8_c0", "getNode");
      throw new IllegalStateException(s);
    }
  }

  /**
   * Styled and wired like "[" but with the right-brace style class and no replacement menu.
   */
  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "]");
    editorCell.setCellId("Constant_wznzt8_d0");
    Style style = new StyleImpl();
    new RegexpStylesheet_StyleSheet.RightRegexpBraceStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    RegexpSequenceByEnter.setCellActions(editorCell, myNode, getEditorContext());
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Both concepts come from the same language ids as the ones in LINKS.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept SymbolClassRegexp$IA = MetaAdapterFactory.getConcept(-2688747624584492277L, -5722269945249396544L, 1174554186090L, "jetbrains.mps.baseLanguage.regexp.structure.SymbolClassRegexp");
    /*package*/ static final SConcept SymbolClassPart$3q = MetaAdapterFactory.getConcept(-2688747624584492277L, -5722269945249396544L, 1174557861378L, "jetbrains.mps.baseLanguage.regexp.structure.SymbolClassPart");
  }

  /**
   * The "part" containment link of SymbolClassRegexp, whose children the list shows.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink part$$2oq = MetaAdapterFactory.getContainmentLink(-2688747624584492277L, -5722269945249396544L, 1174554186090L, 1174557628217L, "part");
  }

  /**
   * Code 2 means getNode returned null: it throws IllegalStateException formatted as (class path,
   * "getNode"). Any other code reports a null constructor argument and throws
   * IllegalArgumentException with three arguments. For example, code 1 gives ("node", class path,
   * "<init>"), and code 0 names "context" instead.
   */
  private static void $$$reportNull$$$0(int i) {
    String s;
    switch (i) {
      case 2:
        s = "@NotNull method %s.%s must not return null";
        break;
      default:
        s = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }
    int i1;
    switch (i) {
      case 2:
        i1 = 2;
        break;
      default:
        i1 = 3;
    }
    Object[] os = new Object[i1];
    switch (i) {
      case 1:
        os[0] = "node";
        break;
      case 2:
        os[0] = "jetbrains/mps/baseLanguage/regexp/editor/NegativeSymbolClassRegexp_EditorBuilder_a";
        break;
      default:
        os[0] = "context";
    }
    switch (i) {
      case 2:
        os[1] = "getNode";
        break;
      default:
        os[1] = "jetbrains/mps/baseLanguage/regexp/editor/NegativeSymbolClassRegexp_EditorBuilder_a";
    }
    switch (i) {
      case 2:
        break;
      default:
        os[2] = "<init>";
    }
    String s1 = String.format(s, os);
    RuntimeException e;
    switch (i) {
      case 2:
        e = new IllegalStateException(s1);
        break;
      default:
        e = new IllegalArgumentException(s1);
    }
    throw e;
  }
}
