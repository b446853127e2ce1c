// Stand-in for the host workbench: a cell that shows and edits a property value of a node.
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Property extends EditorCell_Label {
  private final SPropertyAccessor myAccessor;

  protected EditorCell_Property(EditorContext context, SPropertyAccessor accessor, SNode node) {
    super(context, node, null);
    myAccessor = accessor;
  }

  public static EditorCell_Property create(EditorContext context, SPropertyAccessor accessor, SNode node) {
    return new EditorCell_Property(context, accessor, node);
  }

  public SPropertyAccessor getAccessor() {
    return myAccessor;
  }

  @Override
  public String getText() {
    return myAccessor.getText();
  }

  @Override
  public void setText(String text) {
    myAccessor.setText(text);
  }
}
