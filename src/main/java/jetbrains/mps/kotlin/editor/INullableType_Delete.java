/*
 * setCellActions installs one CellAction class for both DELETE and BACKSPACE on a cell. The action
 * works on the node passed in, turning its isNullable flag off and reselecting the node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.CellAction;
import jetbrains.mps.openapi.editor.cells.CellActionType;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Delete and backspace on the "?" of a nullable type make the type non-nullable again.
 */
public class INullableType_Delete {
  public static void setCellActions(EditorCell editorCell, SNode node, EditorContext context) {
    // These are two separate instances that hold the same node and carry no other state, so both
    // keys behave identically.
    editorCell.setAction(CellActionType.DELETE, new INullableType_Delete.INullableType_Delete_DELETE(node));
    editorCell.setAction(CellActionType.BACKSPACE, new INullableType_Delete.INullableType_Delete_DELETE(node));
  }

  public static class INullableType_Delete_DELETE implements CellAction {
    /*package*/ SNode myNode;

    public INullableType_Delete_DELETE(SNode node) {
      myNode = node;
    }

    public boolean canExecute(EditorContext editorContext) {
      // This returns false on a type that is already non-nullable, so neither key acts there.
      return SPropertyOperations.getBoolean(myNode, PROPS.isNullable);
    }

    public void execute(EditorContext editorContext) {
      SPropertyOperations.assign(myNode, PROPS.isNullable, false);
      // The node is reselected after the flag changes, so the selection follows the focus policy
      // for the node whose presentation just changed.
      editorContext.selectWRTFocusPolicy(myNode);
    }
  }

  /**
   * The property handle is built from language, concept and property ids plus its name, and is
   * resolved once on first use.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNullable = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
  }
}
