// Stand-in for the host workbench: a completion whose choices come from substitute menus for one place.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;

public abstract class AbstractSubstituteInfo implements SubstituteInfo {
  private final EditorCell myCell;

  protected AbstractSubstituteInfo(EditorCell cell) {
    myCell = cell;
  }

  public EditorCell getCell() {
    return myCell;
  }

  protected abstract List<SubstituteAction> createActions();

  @Override
  public List<SubstituteAction> getMatchingActions(String pattern) {
    List<SubstituteAction> result = new ArrayList<>();
    for (SubstituteAction a : createActions()) {
      if (a.canSubstitute(pattern)) {
        result.add(a);
      }
    }
    return result;
  }
}
