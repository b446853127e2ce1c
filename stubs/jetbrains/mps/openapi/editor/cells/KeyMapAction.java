// Stand-in for the host workbench: an action bound to a key stroke in a key map.
package jetbrains.mps.openapi.editor.cells;

import jetbrains.mps.openapi.editor.EditorContext;

public interface KeyMapAction {
  String getDescriptionText();

  boolean canExecute(EditorContext context);

  void execute(EditorContext context);
}
