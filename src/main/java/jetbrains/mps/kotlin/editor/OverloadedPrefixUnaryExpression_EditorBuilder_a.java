/*
 * Builds the main editor cells for one node in prefix form: a read-only alias cell comes first and
 * the operand child follows it. createCell returns an indented collection. The collection asks the
 * cell factory for the alias component and then asks an inner SingleRoleCellProvider for the
 * operand cell. The builder keeps its node in myNode. The inner handler keeps its own copy of the
 * node for delete actions and for the empty-cell location. Both links come from the LINKS holder.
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

class OverloadedPrefixUnaryExpression_EditorBuilder_a extends AbstractEditorBuilder {
  @NotNull
  private SNode myNode;

  /**
   * Both arguments are checked after super(context). A null context calls reportNull(0) and a null
   * node calls reportNull(1), each throwing IllegalArgumentException before myNode is set.
   */
  public OverloadedPrefixUnaryExpression_EditorBuilder_a(@NotNull EditorContext context, @NotNull SNode node) {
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
    // The field is read once into a local, and a null value throws IllegalStateException instead
    // of being returned.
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
    // The big root collection stands for the whole node and gets the builder's cell context before
    // its children are added.
    EditorCell_Collection editorCell = new EditorCell_Collection(getEditorContext(), myNode, new CellLayout_Indent());
    editorCell.setCellId("Collection_yybp2w_a");
    editorCell.setBig(true);
    setCellContext(editorCell);
    // Alias first, operand second, which gives the prefix shape. Reversing these two lines would
    // show the operand before the alias.
    editorCell.addEditorCell(createComponent_0());
    editorCell.addEditorCell(createRefNode_0());
    return editorCell;
  }

  private EditorCell createComponent_0() {
    // Right punctuation leaves no gap between the alias and the operand after it. Navigation from
    // the alias follows the provider reference, and its text cannot be edited in place.
    EditorCell editorCell = getCellFactory().createEditorComponentCell(myNode, "jetbrains.mps.lang.core.editor.alias");
    Style style = new StyleImpl();
    style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    style.set(StyleAttributes.NAVIGATABLE_SREFERENCE, LINKS.provider$q4XC);
    style.set(StyleAttributes.EDITABLE, false);
    editorCell.getStyle().putAll(style);
    // Further actions on the alias cell come from UnaryExpression_RemoveFromSuffix, which gets
    // this node and context.
    UnaryExpression_RemoveFromSuffix.setCellActions(editorCell, myNode, getEditorContext());
    return editorCell;
  }

  private EditorCell createRefNode_0() {
    // The provider's createCell calls back into createChildCell when an operand exists and into
    // createEmptyCell when it does not.
    SingleRoleCellProvider provider = new operandSingleRoleHandler_yybp2w_b0(myNode, LINKS.operand$YS5t, getEditorContext());
    return provider.createCell();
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
        args[0] = "jetbrains/mps/kotlin/editor/OverloadedPrefixUnaryExpression_EditorBuilder_a";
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
        args[1] = "jetbrains/mps/kotlin/editor/OverloadedPrefixUnaryExpression_EditorBuilder_a";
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
   * Cell provider for the operand child. It wires delete actions, the substitute menu and the role
   * onto whichever cell it produces.
   */
  private static class operandSingleRoleHandler_yybp2w_b0 extends SingleRoleCellProvider {
    @NotNull
    private SNode myNode;

    public operandSingleRoleHandler_yybp2w_b0(SNode ownerNode, SContainmentLink containmentLink, EditorContext context) {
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
      // The child's cell comes from the update session. DELETE and BACKSPACE both remove that
      // child from the operand link through CellAction_DeleteSmart.
      EditorCell editorCell = getUpdateSession().updateChildNodeCell(child);
      editorCell.setAction(CellActionType.DELETE, new CellAction_DeleteSmart(getNode(), LINKS.operand$YS5t, child));
      editorCell.setAction(CellActionType.BACKSPACE, new CellAction_DeleteSmart(getNode(), LINKS.operand$YS5t, child));
      installCellInfo(child, editorCell, false);
      return editorCell;
    }

    private void installCellInfo(SNode child, EditorCell editorCell, boolean isEmpty) {
      // Keeps any substitute info that is neither null nor default. Otherwise it installs an
      // empty-containment menu for the placeholder or a child-substitute menu for a present
      // operand.
      if (editorCell.getSubstituteInfo() == null || editorCell.getSubstituteInfo() instanceof DefaultSubstituteInfo) {
        editorCell.setSubstituteInfo((isEmpty ? new SEmptyContainmentSubstituteInfo(editorCell) : new SChildSubstituteInfo(editorCell)));
      }
      // Sets the operand role only when the cell has no role yet.
      if (editorCell.getSRole() == null) {
        editorCell.setSRole(LINKS.operand$YS5t);
      }
    }

    @Override
    protected EditorCell createEmptyCell() {
      // The parent-and-link location must be set before super.createEmptyCell so the placeholder
      // knows which slot it fills. The pop in finally restores the factory's context even if
      // creation throws.
      getCellFactory().pushCellContext();
      getCellFactory().setNodeLocation(new SNodeLocation.FromParentAndLink(getNode(), LINKS.operand$YS5t));
      try {
        EditorCell editorCell = super.createEmptyCell();
        // The fixed id names the placeholder. isEmpty true selects the empty-containment menu.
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
     * Ignores the index and always reports getNode returning null as IllegalStateException.
     */
    private static void reportNull(int index) {
      String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/OverloadedPrefixUnaryExpression_EditorBuilder_a$operandSingleRoleHandler_yybp2w_b0", "getNode");
      throw new IllegalStateException(message);
    }
  }

  /**
   * Metadata handles built once from fixed ids. provider is the navigation target of the alias
   * cell, and operand is the child link edited by the handler.
   */
  private static final class LINKS {
    static final SReferenceLink provider$q4XC = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 5032507314958578745L, 4288690671358895744L, "provider");
    static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
