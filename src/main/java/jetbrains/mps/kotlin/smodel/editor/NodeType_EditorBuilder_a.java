/*
 * Lays out a node type in its long form, "node<P>", where P is the projection child's own editor.
 * When P is missing, an empty "<no projection>" cell takes its place. The single-role provider for
 * the projection link creates the child's cell, or the empty cell, and installs delete actions,
 * substitute menus and the role on it. The empty cell is created inside its own pushed
 * cell-factory context.
 */
package jetbrains.mps.kotlin.smodel.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.kotlin.editor.KotlinStyles_StyleSheet;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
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
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Editor for a node type in its long form: "node", then its projection in angle brackets, as its behavior writes it.
 */
/*package*/ class NodeType_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public NodeType_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
   * The four cells are added in fixed order with no conditions, so the angle brackets appear even
   * when the projection is missing.
   */
  private EditorCell createCollection_0() {
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_5cy020_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createConstant_1());
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createConstant_2());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "node");
    editorCell.setCellId("Constant_5cy020_a0");
    Style style = new StyleImpl();
    new KotlinStyles_StyleSheet.KeywordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "<");
    editorCell.setCellId("Constant_5cy020_b0");
    Style style = new StyleImpl();
    // "<" is punctuation on both sides, so it touches both "node" and the projection, giving
    // "node<".
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The projection is a containment child, so editing here changes the child itself rather than
    // a reference.
    SingleRoleCellProvider provider = new projectionSingleRoleHandler_5cy020_0(myNode, LINKS.projection, getEditorContext());
    return provider.createCell();
  }

  private EditorCell createConstant_2() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ">");
    editorCell.setCellId("Constant_5cy020_c0");
    Style style = new StyleImpl();
    // ">" is punctuation only on its left, so it touches the projection while text after it keeps
    // its spacing.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Builds the projection child's cell, or an empty cell when no child exists, for the projection
   * containment link of the owner node.
   */
  private static class projectionSingleRoleHandler_5cy020_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public projectionSingleRoleHandler_5cy020_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // The child's cell is obtained through the update session, which builds it with the child's
      // own editor.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // Delete and Backspace both use the smart delete action for the projection link of the owner
      // node.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.projection, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.projection, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // A specific substitute info already on the cell is kept. A missing or default one becomes
      // the empty-containment menu for the empty cell, or the child menu for an existing
      // projection.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The projection role is assigned only if the cell has none yet.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.projection);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      getCellFactory().pushCellContext();
      // The location names the owner and the projection link, so a substitution from the empty
      // cell creates the projection child in the right place.
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.projection));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_projection");
        // The true flag gives the empty cell the empty-containment menu.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        // The finally block pops the context pushed above even when creating the cell throws,
        // which keeps the factory's context stack balanced.
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      // This is the placeholder text for the empty projection cell when it is created.
      return "<no projection>";
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink projection = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
  }
}
