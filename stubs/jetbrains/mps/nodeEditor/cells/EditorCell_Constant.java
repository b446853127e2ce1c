// Stand-in for the host workbench: a cell with a fixed text (keywords, punctuation).
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Constant extends EditorCell_Label {
  public EditorCell_Constant(EditorContext context, SNode node, String text) {
    super(context, node, text);
  }
}
