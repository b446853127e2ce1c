// Stand-in for the host workbench: the completion of a cell: the actions that may replace or fill what it shows.
package jetbrains.mps.openapi.editor.cells;

import java.util.List;

public interface SubstituteInfo {
  /** The actions whose text matches the typed pattern ("" gives all that apply). */
  List<SubstituteAction> getMatchingActions(String pattern);
}
