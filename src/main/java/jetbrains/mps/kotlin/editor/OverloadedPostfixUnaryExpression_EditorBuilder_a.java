/*
 * Builds the main editor cells for one node in postfix form: the operand child comes first and an
 * alias cell follows it. createCell returns an indented collection. The collection first asks an
 * inner SingleRoleCellProvider for the operand cell, then asks the cell factory for the alias
 * component cell, which is styled as left punctuation and is read-only. The builder keeps its node
 * in myNode for its whole life. The inner handler keeps its own copy of the node for delete
 * actions and for the empty-cell location. Both links come from the LINKS holder.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.descriptor.AbstractEditorBuilder;
import jetbrains.mps.editor.runtime.impl.cellActions.CellAction_DeleteSmart;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleImpl;
import jetbrains.mps.lang.editor.cellProviders.SingleRoleCellProvider;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout_Indent;
import jetbrains.mps.nodeEditor.cellMenu.SChildSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SEmptyContainmentSubstituteInfo;
import jetbrains.mps.nodeEditor.cells.EditorCell_Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.DefaultSubstituteInfo;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

class OverloadedPostfixUnaryExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * Stores the node only after both arguments are checked. A null context calls reportNull(0) and
   * a null node calls reportNull(1); each throws IllegalArgumentException. The checks run after
   * super(context), so the superclass receives the context first.
   */
  public OverloadedPostfixUnaryExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
    super(context);
    if (context == null) {
      reportNull(0);
    }
    if (node == null) {
      reportNull(1);
    }
    myNode = node;
  }

  @NotNull
  public SNode getNode() {
    // The field is copied into a local so that the null check and the return use the same value. A
    // null field throws IllegalStateException instead of being returned.
    SNode myNode = this.myNode;
    if (myNode == null) {
      reportNull(2);
    }
    return myNode;
  }

  EditorCell createCell() {
    return createCollection_0();
  }

  private EditorCell createCollection_0() {
    // The root collection is marked big so it stands for the whole node. It gets the builder's
    // cell context before any children are added.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_shesjk_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // The order of these two additions sets the postfix shape: operand first, alias second.
    // Swapping them would show the alias before the operand.
    editorCell.addEditorCell(createRefNode_0());
    editorCell.addEditorCell(createComponent_0());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider's createCell calls back into createChildCell or createEmptyCell below,
    // depending on whether the operand link holds a node.
    SingleRoleCellProvider provider = new operandSingleRoleHandler_shesjk_a0(myNode, LINKS.operand$YS5t, getEditorContext());
    return provider.createCell();
  }

  /**
   * Cell provider for the single operand child. It sets the delete actions, the substitute menu
   * and the role of the operand cell.
   */
  private static class operandSingleRoleHandler_shesjk_a0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public operandSingleRoleHandler_shesjk_a0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
      super(containmentLink, context);
      myNode = ownerNode;
    }

    @NotNull
    public SNode getNode() {
      SNode myNode = this.myNode;
      if (myNode == null) {
        reportNull(0);
      }
      return myNode;
    }

    protected EditorCell createChildCell(SNode child) {
      // Reuses the update session's cell for the child. Both DELETE and BACKSPACE then remove that
      // child from the owning node's operand link through CellAction_DeleteSmart.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.operand$YS5t, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.operand$YS5t, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Only a missing or default substitute info is replaced, so a more specific one set by the
      // child's own editor is kept. An empty slot gets a containment menu and a filled slot gets a
      // child-substitute menu.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo((isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell)));
      }
      // The role is set only when the cell has none, which ties the cell to the operand link
      // unless its editor already named a role.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.operand$YS5t);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The node location tells the empty cell which parent and link it fills. The push before it
      // and the pop in finally keep that location from leaking into cells built later, even when
      // creating the cell throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.operand$YS5t));
      try {
        EditorCell editorCell = super.createEmptyCell();
        // A fixed id lets the empty operand placeholder be found. Calling installCellInfo with
        // isEmpty true gives it the empty-containment menu.
        editorCell.setCellId("empty_operand");
        installCellInfo(null, editorCell, true);
        setCellContext(editorCell);
        return editorCell;
      } finally {
        getCellFactory().popCellContext();
      }
    }

    protected String getNoTargetText() {
      return "<no operand>";
    }

    /**
     * Unlike the outer reportNull, this one ignores the index. Every call reports that getNode
     * returned null and throws IllegalStateException.
     */
    private static void reportNull(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/OverloadedPostfixUnaryExpression_EditorBuilder_a$operandSingleRoleHandler_shesjk_a0", "getNode");
      throw new IllegalStateException(message);
    }
  }

  private EditorCell createComponent_0() {
    // Alias component for the node. Left punctuation leaves no gap between it and the operand
    // before it. Navigation from it follows the provider reference, and its text cannot be edited
    // in place.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    style.set(StyleAttributes.NAVIGATABLE_SREFERENCE, LINKS.provider$q4XC);
    style.set(StyleAttributes.EDITABLE, false);
    editorCell.getStyle().putAll(style);
    // Further actions on the alias cell come from UnaryExpression_RemoveFromSuffix, which gets the
    // same node and context.
    UnaryExpression_RemoveFromSuffix.setCellActions(editorCell, myNode, getEditorContext());
    return editorCell;
  }

  private static void reportNull(int index) {
    String message;
    switch (index) {
      case 2:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    Object[] args = new Object[(index != 2 ? 3 : 2)];
    switch (index) {
      case 1:
        args[0] = "node";
        break;
      case 2:
        args[0] = "jetbrains/mps/kotlin/editor/OverloadedPostfixUnaryExpression_EditorBuilder_a";
        break;
      default:
        args[0] = "context";
        break;
    }
    switch (index) {
      case 2:
        args[1] = "getNode";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/editor/OverloadedPostfixUnaryExpression_EditorBuilder_a";
        break;
    }
    switch (index) {
      case 2:
        break;
      default:
        args[2] = "<init>";
        break;
    }
    String formatted = String.format(message, args);
    RuntimeException exception;
    switch (index) {
      case 2:
        exception = new IllegalStateException(formatted);
        break;
      default:
        exception = new IllegalArgumentException(formatted);
        break;
    }
    throw exception;
  }

  /**
   * Language metadata handles, each looked up once from fixed ids. provider is the reference
   * followed when navigating from the alias cell, and operand is the containment link the handler
   * edits.
   */
  private static final class LINKS {
    static final SReferenceLink provider$q4XC = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5032507314958578745L, 4288690671358895744L, "provider");
    static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
