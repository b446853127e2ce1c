// Stand-in for the host workbench: the child completion of a cell as a part of a composite completion.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;

public class SChildSubstituteInfoPartEx implements SubstituteInfoPartExt {
  private final EditorCell myCell;

  public SChildSubstituteInfoPartEx(EditorCell cell) {
    myCell = cell;
  }

  @Override
  public List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext) {
    return new SChildSubstituteInfo(myCell).createActions();
  }
}
