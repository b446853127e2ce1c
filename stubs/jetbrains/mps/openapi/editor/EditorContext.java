// Stand-in for the host workbench: what an editor hands to cells, builders and menus: the repository, the cell
// factory and update session that build cells, and the selection.
package jetbrains.mps.openapi.editor;

import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SRepository;

public interface EditorContext {
  SRepository getRepository();

  EditorCellFactory getCellFactory();

  UpdateSession getUpdateSession();

  /** Selects the node's cell with the given id (null: the node's cell), the caret at the given place (-1: end). */
  void select(SNode node, String cellId, int caret);

  void selectWRTFocusPolicy(SNode node);

  SNode getSelectedNode();

  String getSelectedCellId();
}
