// Stand-in for the host workbench: an action of a cell, such as deleting its node.
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;

public interface CellAction {
  boolean canExecute(EditorContext context);

  void execute(EditorContext context);
}
