// Stand-in for the host workbench: styles the cell of a deprecated node; the plain-text rendering of this host has
// no strike-out, so it leaves the cell as it is.
package jetbrains.mps.editor.runtime.impl;

import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

public final class CellUtil {
  private CellUtil() {
  }

  public static void setupIDeprecatableStyles(SNode node, EditorCell cell) {
  }
}
