// Stand-in for the host workbench: a cell that shows an error text (e.g. a reference that does not resolve).
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Error extends EditorCell_Label {
  private final boolean myEditable;

  public EditorCell_Error(EditorContext context, SNode node, String text) {
    this(context, node, text, false);
  }

  public EditorCell_Error(EditorContext context, SNode node, String text, boolean editable) {
    super(context, node, text);
    myEditable = editable;
  }

  public boolean isEditable() {
    return myEditable;
  }
}
