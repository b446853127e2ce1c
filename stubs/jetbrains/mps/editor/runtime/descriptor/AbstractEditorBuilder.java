// Stand-in for the host workbench: the base of generated cell builders: the editor context, cell factory and
// colour registry, and the hand-over of the cell context to a built cell.
package jetbrains.mps.editor.runtime.descriptor;

import jetbrains.mps.editor.runtime.style.StyleContext;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.EditorCellFactory;
import jetbrains.mps.openapi.editor.style.StyleRegistry;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class AbstractEditorBuilder implements StyleContext {
  private final EditorContext myEditorContext;

  protected AbstractEditorBuilder(EditorContext editorContext) {
    myEditorContext = editorContext;
  }

  public EditorContext getEditorContext() {
    return myEditorContext;
  }

  public abstract SNode getNode();

  protected EditorCellFactory getCellFactory() {
    return myEditorContext.getCellFactory();
  }

  protected void setCellContext(EditorCell cell) {
    getCellFactory().setCellContext(cell);
  }

  protected StyleRegistry getStyleRegistry() {
    return StyleRegistry.getInstance();
  }
}
