/*
 * Builds the editor cell tree for one return-statement node: an indented collection that holds a
 * keyword constant, a cell for the single expression child and a semicolon constant. createCell is
 * the entry point, and each create method makes one cell bound to myNode with a fixed cell id. The
 * expression cell comes from a nested SingleRoleCellProvider. That provider overrides
 * createChildCell for a present child and createEmptyCell for a missing one, and in both cases it
 * installs substitute info and the link role.
 */
package jetbrains.mps.baseLanguage.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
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
 * Editor for a return statement: the keyword, the returned expression and a semicolon.
 */
/*package*/ class ReturnStatement_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  public ReturnStatement_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    editorCell.setCellId("Collection_z1f6t9_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Children are added in display order: keyword, expression, semicolon.
    editorCell.addEditorCell(createConstant_0());
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createConstant_1());
    return editorCell;
  }

  private EditorCell createConstant_0() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, "return");
    editorCell.setCellId("Constant_z1f6t9_a0");
    Style style = new StyleImpl();
    // The keyword style is applied to a new StyleImpl first, and that style is then merged into
    // the cell's own style with putAll.
    new BaseLanguageStyle_StyleSheet.KeyWordStyleClass(this).apply(style, editorCell);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    SingleRoleCellProvider provider = new expressionSingleRoleHandler_z1f6t9_0(myNode, LINKS.expression, getEditorContext());
    EditorCell editorCell = provider.createCell();
    return editorCell;
  }

  private static class expressionSingleRoleHandler_z1f6t9_0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public expressionSingleRoleHandler_z1f6t9_0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      // DELETE and BACKSPACE both get a CellAction_DeleteSmart for this child in the expression
      // link, so either key removes the expression in the same way.
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.expression, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.expression, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Only a missing or default substitute info is replaced. An empty slot gets
      // SEmptyContainmentSubstituteInfo and a present child gets SChildSubstituteInfo; any more
      // specific info the child cell already has is kept.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo(isEmpty ? (SubstituteInfo) new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell));
      }
      // The role is set only when the cell has none, which ties the cell to the expression link.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.expression);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The empty cell is built inside its own cell-factory context, which carries the parent node
      // and the expression link as its location. The finally block pops that context even if
      // building throws, so cells built later do not inherit this location.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.expression));
      try {
        EditorCell editorCell = super.createEmptyCell();
        editorCell.setCellId("empty_expression");
        // A null child with isEmpty set to true selects the empty-containment substitute info.
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    /**
     * Text used for the expression slot when it has no child.
     */
    protected String getNoTargetText() {
      return "<no expression>";
    }
  }

  private EditorCell createConstant_1() {
    EditorCell_Constant editorCell = new EditorCell_Constant(getEditorContext(), myNode, ";");
    editorCell.setCellId("Constant_z1f6t9_c0");
    Style style = new StyleImpl();
    // Marks the semicolon as left punctuation, so it sits directly after the expression.
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    editorCell.getStyle().putAll(style);
    editorCell.setDefaultText("");
    return editorCell;
  }

  /**
   * Resolved once, when LINKS is first loaded, and shared by the builder and its nested provider.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expression = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1068581242878L, 1068581517676L, "expression");
  }
}
