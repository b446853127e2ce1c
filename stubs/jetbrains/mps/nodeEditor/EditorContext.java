// Stand-in for the host workbench: the editor context of one open editor: repository, cell factory, update session
// and the selection (node, cell id, caret).
package jetbrains.mps.nodeEditor;

import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.update.UpdateSession;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SRepository;

public class EditorContext implements jetbrains.mps.openapi.editor.EditorContext {
  private final SRepository myRepository;
  private final EditorCellFactory myCellFactory = new EditorCellFactory(this);
  private final UpdateSession myUpdateSession = new UpdateSession(this);
  private SNode mySelectedNode;
  private String mySelectedCellId;

  public EditorContext(SRepository repository) {
    myRepository = repository;
  }

  @Override
  public SRepository getRepository() {
    return myRepository;
  }

  @Override
  public EditorCellFactory getCellFactory() {
    return myCellFactory;
  }

  @Override
  public UpdateSession getUpdateSession() {
    return myUpdateSession;
  }

  /**
   * The caret argument is ignored in this stub, while the host also places the caret in the
   * selected cell.
   */
  @Override
  public void select(SNode node, String cellId, int caret) {
    mySelectedNode = node;
    mySelectedCellId = cellId;
  }

  @Override
  public void selectWRTFocusPolicy(SNode node) {
    select(node, null, -1);
  }

  @Override
  public SNode getSelectedNode() {
    return mySelectedNode;
  }

  @Override
  public String getSelectedCellId() {
    return mySelectedCellId;
  }
}
