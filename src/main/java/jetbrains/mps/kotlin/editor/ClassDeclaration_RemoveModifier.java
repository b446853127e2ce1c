/*
 * Cell actions for a class declaration's modifier. setCellActions gives DELETE and BACKSPACE
 * separate instances of the same action, bound to the class node. Each instance enables itself
 * only while that node has a modifier.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Delete and backspace on the modifier of a class declaration ("data", "enum", ...) remove the
 * modifier; the class stays.
 */
public class ClassDeclaration_RemoveModifier {
  public static void setCellActions(EditorCell editorCell, SNode node, EditorContext context) {
    editorCell.setAction(CellActionType.DELETE, new ClassDeclaration_RemoveModifier.ClassDeclaration_RemoveModifier_DELETE(node));
    editorCell.setAction(CellActionType.BACKSPACE, new ClassDeclaration_RemoveModifier.ClassDeclaration_RemoveModifier_DELETE(node));
  }

  /**
   * Holds the class node, not the modifier, so the action keeps working on whichever modifier the
   * node has when it runs.
   */
  public static class ClassDeclaration_RemoveModifier_DELETE implements CellAction {
    /*package*/ SNode myNode;

    public ClassDeclaration_RemoveModifier_DELETE(SNode node) {
      myNode = node;
    }

    /**
     * With no modifier set, this is false, so the action is not run on a bare class.
     */
    public boolean canExecute(EditorContext editorContext) {
      return SLinkOperations.getTarget(myNode, LINKS.modifier) != null;
    }

    /**
     * Setting the link to null detaches the modifier node. Selecting the class node afterwards
     * puts focus on a cell that still exists.
     */
    public void execute(EditorContext editorContext) {
      SLinkOperations.setTarget(myNode, LINKS.modifier, null);
      editorContext.selectWRTFocusPolicy(myNode);
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink modifier = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2936055411798374242L, "modifier");
  }
}
