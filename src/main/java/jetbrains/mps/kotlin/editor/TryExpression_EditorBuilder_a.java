/*
 * Lays out a try expression as the keyword "try", then the StatementBlockEditor component for the
 * node, then the catches list, then the finally child. The last two are added only when present:
 * the list only when the catches link has at least one child, and the finally cell only when that
 * link has a target. A try with neither therefore shows just the keyword and the block. The list
 * handler and the single-role provider install completion and deletion behaviour on the child
 * cells they create.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.editor.cellProviders.RefNodeListHandler;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.nodeEditor.cellActions.CellAction_DeleteNode;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class TryExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public TryExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    // Cells are added in a fixed order (keyword, block, catches, finally), and that order is the
    // visual order within the indented collection.
    editorCell.setCellId("Collection_bdpg3v_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createComponent_0());
    // The condition is evaluated once, while the collection is built. With zero catches the whole
    // list collection is omitted, not shown as an empty list.
    if (nodeCondition_bdpg3v_c0()) {
      editorCell.addEditorCell(createRefNodeList_0());
    }
    // The finally cell is likewise omitted when there is no finally child, so the provider's "<no
    // finally>" text is not part of this layout in that case.
    if (nodeCondition_bdpg3v_d0()) {
      editorCell.addEditorCell(createRefNode_0());
    }
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "try");
    editorCell.setCellId("Constant_bdpg3v_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // The try body is rendered by the StatementBlockEditor component, looked up by its qualified
    // name through the cell factory.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.kotlin.editor.StatementBlockEditor");
    return editorCell;
  }

  private EditorCell createRefNodeList_0() {
    // The handler builds one cell per CatchBlock child, each with the actions from
    // installElementCellActions.
    AbstractCellListHandler handler = new catchesListHandler_bdpg3v_0(myNode, getEditorContext());
    EditorCell_Collection editorCell = handler.createCells(new CellLayout_Indent(), false);
    editorCell.setCellId("refNodeList_catches");
    editorCell.setSRole(handler.getElementSRole());
    return editorCell;
  }

  private boolean nodeCondition_bdpg3v_c0() {
    // True when the catches link has one or more children; for example, two catch blocks give
    // true, and none gives false.
    return ListSequence.fromList(SLinkOperations.getChildren(myNode, LINKS.catches)).isNotEmpty();
  }

  private EditorCell createRefNode_0() {
    // The provider is bound to the finally link and creates either the child's cell or an empty
    // cell.
    SingleRoleCellProvider provider = new finallySingleRoleHandler_bdpg3v_0(myNode, LINKS.finally$5ozo, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private boolean nodeCondition_bdpg3v_d0() {
    // True only when the finally link currently holds a child node.
    return SLinkOperations.getTarget(myNode, LINKS.finally$5ozo) != null;
  }

  /**
   * List handler for the catches link, whose elements are CatchBlock nodes.
   */
  private static class catchesListHandler_bdpg3v_0 extends RefNodeListHandler {
    @NotNull
    private SNode myNode;

    public catchesListHandler_bdpg3v_0(SNode ownerNode, EditorContext context) {
      super(context, false);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    public SContainmentLink getSLink() {
      return LINKS.catches;
    }

    public SAbstractConcept getChildSConcept() {
      return CONCEPTS.CatchBlock;
    }

    /**
     * The cell is obtained from the update session, and the element actions are then installed on
     * it.
     */
    public EditorCell createNodeCell(SNode elementNode) {
      EditorCell elementCell = getUpdateSession().updateChildNodeCell(elementNode);
      installElementCellActions(elementNode, elementCell, false);
      return elementCell;
    }

    @Override
    public EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.catches));
      try {
        EditorCell emptyCell = super.createEmptyCell();
        installElementCellActions(null, emptyCell, true);
        setCellContext(emptyCell);
        return emptyCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Shared marker stored under the user-object keys; only whether a key is present is checked.
     */
    private static final Object OBJ = new Object();

    /**
     * Each step runs at most once per cell because of its user-object flag. The substitute info is
     * replaced only when the cell has none or the default one. Delete, backspace and the last flag
     * apply only when elementNode is non-null, so the empty cell gets just the empty-containment
     * info. The last guard only records its flag and adds no key map, so catch cells get no
     * separator key map.
     */
    public void installElementCellActions(SNode elementNode, EditorCell elementCell, boolean isEmptyCell) {
      if (elementCell.getUserObject("element-cell-complete-set") == null && (elementCell.getSubstituteInfo() == null || elementCell.getSubstituteInfo() instanceof DefaultSubstituteInfo)) {
        elementCell.putUserObject("element-cell-complete-set", OBJ);
        elementCell.setSubstituteInfo(isEmptyCell ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(elementCell) : new SChildSubstituteInfo(elementCell));
      }
      if (elementCell.getUserObject("element-cell-delete-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-delete-set", OBJ);
        elementCell.setAction(CellActionType.DELETE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.FORWARD));
      }
      if (elementCell.getUserObject("element-cell-backspace-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-backspace-set", OBJ);
        elementCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteNode(elementNode, CellAction_DeleteNode.DeleteDirection.BACKWARD));
      }
      if (elementCell.getUserObject("element-cell-actions-set") == null && elementNode != null) {
        elementCell.putUserObject("element-cell-actions-set", OBJ);
      }
    }
  }

  /**
   * Cell provider for the single finally child, creating either the child's cell or an empty
   * placeholder.
   */
  private static class finallySingleRoleHandler_bdpg3v_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public finallySingleRoleHandler_bdpg3v_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Both DELETE and BACKSPACE on the finally cell run the same smart delete for this owner, link
     * and child. The substitute info and role are then filled in by installCellInfo.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.finally$5ozo, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.finally$5ozo, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    /**
     * The substitute info is replaced only when it is missing or default, and the role is set only
     * when none is present, so values already set on the cell are kept.
     */
    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.finally$5ozo);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.finally$5ozo));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_finally");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Text that the provider shows when the finally link has no target.
     */
    protected String getNoTargetText() {
      return "<no finally>";
    }
  }

  /**
   * Concept constant for the catches list elements, resolved once from its identifiers and
   * qualified name.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept CatchBlock = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373152L, "jetbrains.mps.kotlin.structure.CatchBlock");
  }

  /**
   * Containment links for the catches list and the finally child. The finally field's suffixed
   * name differs from its role name "finally", which is a Java keyword.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink catches = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 5533310174486461754L, "catches");
    /*package*/ static final SContainmentLink finally$5ozo = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, 5533310174486461755L, "finally");
  }
}
