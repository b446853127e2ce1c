// Stand-in for the host workbench: which cell takes the caret when a node is selected.
package jetbrains.mps.editor.runtime.style;

public enum FocusPolicy {
  NONE, ATTRACTS_FOCUS, FIRST_EDITABLE_CELL
}
