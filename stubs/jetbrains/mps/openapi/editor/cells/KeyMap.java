// Stand-in for the host workbench: the key bindings that a cell or a language adds: key stroke to action.
package jetbrains.mps.openapi.editor.cells;

import java.util.Map;

public interface KeyMap {
  /** The actions by key stroke, e.g. "ctrl+ENTER" or " ". */
  Map<String, KeyMapAction> getActions();
}
