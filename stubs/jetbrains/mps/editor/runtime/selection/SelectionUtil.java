// Stand-in for the host workbench: selects a node or one of its cells (by id) in the editor.
package jetbrains.mps.editor.runtime.selection;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public final class SelectionUtil {
  private SelectionUtil() {
  }

  public static void selectLabelCellAnSetCaret(EditorContext context, SNode node, String cellId, int caret) {
    context.select(node, cellId, caret);
  }

  public static void selectNode(EditorContext context, SNode node) {
    context.select(node, null, -1);
  }

  public static void selectCell(EditorContext context, SNode node, String cellId) {
    context.select(node, cellId, -1);
  }
}
