// Stand-in for the host workbench: a completion made of parts, in their order.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;

public class CompositeSubstituteInfo implements SubstituteInfo {
  private final EditorContext myEditorContext;
  private final CellContext myCellContext;
  private final SubstituteInfoPartExt[] myParts;

  public CompositeSubstituteInfo(EditorContext editorContext, CellContext cellContext, SubstituteInfoPartExt[] parts) {
    myEditorContext = editorContext;
    myCellContext = cellContext;
    myParts = parts;
  }

  @Override
  public List<SubstituteAction> getMatchingActions(String pattern) {
    List<SubstituteAction> result = new ArrayList<>();
    for (SubstituteInfoPartExt part : myParts) {
      for (SubstituteAction a : part.createActions(myCellContext, myEditorContext)) {
        if (a.canSubstitute(pattern)) {
          result.add(a);
        }
      }
    }
    return result;
  }
}
