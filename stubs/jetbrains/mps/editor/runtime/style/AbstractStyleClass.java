// Stand-in for the host workbench: the base of the style classes of a style sheet: applies its attributes to a
// style, reading the context of the cell being built.
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleRegistry;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class AbstractStyleClass {
  private final StyleContext myContext;

  protected AbstractStyleClass(StyleContext context) {
    myContext = context;
  }

  protected EditorContext getEditorContext() {
    return myContext.getEditorContext();
  }

  protected SNode getNode() {
    return myContext.getNode();
  }

  protected StyleRegistry getStyleRegistry() {
    return StyleRegistry.getInstance();
  }

  public abstract void apply(Style style, EditorCell editorCell);
}
