/*
 * Builds the editor cells for a TypeProjection node. The result is an indent-layout collection
 * with an optional "in" or "out" keyword, chosen from the node's variance property, followed by
 * the cell for the single child in the type role. Each createCell call builds a fresh cell tree
 * from myNode. The nested role handler supplies either the child's own cell with smart delete, or
 * an empty "<no type>" placeholder, and attaches the matching substitute menu.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/*package*/ class TypeProjection_EditorBuilder_a extends AbstractEditorBuilder {
  /**
   * The TypeProjection node that every cell built here belongs to; it is set once in the
   * constructor.
   */
  @NotNull
  private SNode myNode;

  public TypeProjection_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_6b42e8_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The two conditions test variance against different enum members, so at most one keyword is
    // added. For any other variance value neither keyword appears and the collection holds only
    // the type cell.
    if (nodeCondition_6b42e8_a0()) {
      editorCell.addEditorCell(createConstant_0());
    }
    if (nodeCondition_6b42e8_b0()) {
      editorCell.addEditorCell(createConstant_1());
    }
    // The type cell is always added last, so when the first condition holds the row reads "in"
    // followed by the child's cell.
    editorCell.addEditorCell(createRefNode_0());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "in");
    editorCell.setCellId("Constant_6b42e8_a0");
    Style style = new StyleImpl();
    // The keyword style class is applied into a fresh Style and then merged into the cell's own
    // style with putAll.
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_6b42e8_a0() {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(myNode, PROPS.variance), 2441172150877036938L);
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "out");
    editorCell.setCellId("Constant_6b42e8_b0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private boolean nodeCondition_6b42e8_b0() {
    return SEnumOperations.isMember(SPropertyOperations.getEnum(myNode, PROPS.variance), 2441172150877037087L);
  }

  private EditorCell createRefNode_0() {
    SingleRoleCellProvider provider = new typeSingleRoleHandler_6b42e8_0(myNode, LINKS.type, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private static class typeSingleRoleHandler_6b42e8_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public typeSingleRoleHandler_6b42e8_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    /**
     * Gets the child's cell through the update session, then binds both Delete and Backspace to
     * smart-delete that child from the type role.
     */
    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.type, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.type, child));
      // The false flag marks a cell that holds an existing child, which selects the replace-child
      // substitute info in installCellInfo.
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Substitute info is replaced only when there is none or only the default one, so a more
      // specific menu set by the child's own editor survives. An empty slot gets a menu for
      // creating a child in the role; a filled one gets a menu for replacing the child.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.type);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The node location pushed here tells menus on the empty cell that a new node goes under
      // getNode() in the type role. Popping in finally keeps the factory's context stack balanced
      // even if cell creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.type));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_type");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no type>";
    }
  }

  /**
   * Property handle for variance, resolved once and read by both keyword conditions.
   */
  private static final class PROPS {
    /*package*/ static final SProperty variance = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
  }
}
