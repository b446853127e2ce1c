/*
 * Installs one action class on a unary expression's operator cell for both Delete and Backspace.
 * The action replaces the expression node with its operand and then selects the operand.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Delete and backspace on the operator of a unary expression remove the operator: the operand
 * takes the expression's place.
 */
public class UnaryExpression_RemoveFromSuffix {
  public static void setCellActions(EditorCell editorCell, SNode node, EditorContext context) {
    // Each key gets its own instance of the same action, so the two keys behave alike.
    editorCell.setAction(CellActionType.DELETE, new UnaryExpression_RemoveFromSuffix.UnaryExpression_RemoveFromSuffix_DELETE(node));
    editorCell.setAction(CellActionType.BACKSPACE, new UnaryExpression_RemoveFromSuffix.UnaryExpression_RemoveFromSuffix_DELETE(node));
  }

  public static class UnaryExpression_RemoveFromSuffix_DELETE implements CellAction {
    /*package*/ SNode myNode;

    public UnaryExpression_RemoveFromSuffix_DELETE(SNode node) {
      myNode = node;
    }

    public boolean canExecute(EditorContext editorContext) {
      // With no operand the action reports that it cannot run, so deleting the operator never
      // leaves an empty slot in the parent.
      return SLinkOperations.getTarget(myNode, LINKS.operand) != null;
    }

    public void execute(EditorContext editorContext) {
      SNode operand = SLinkOperations.getTarget(myNode, LINKS.operand);
      // The operand moves into myNode's position in the parent, and myNode leaves the model.
      SNodeOperations.replaceWithAnother(myNode, operand);
      // Selection moves to the operand because the removed expression no longer has cells to hold
      // the focus.
      editorContext.selectWRTFocusPolicy(operand);
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink operand = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }
}
