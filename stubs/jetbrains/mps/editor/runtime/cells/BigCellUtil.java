// Stand-in for the host workbench: finds the big cell (the whole cell of a node) that holds a cell.
package jetbrains.mps.editor.runtime.cells;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

public final class BigCellUtil {
  private BigCellUtil() {
  }

  /** The cell or its nearest ancestor that is the big cell of the node; null where there is none. */
  public static EditorCell findBigCell(EditorCell cell, SNode node) {
    for (EditorCell c = cell; c != null; c = c.getParent()) {
      if (c.isBig() && c.getSNode() == node) {
        return c;
      }
    }
    return null;
  }
}
