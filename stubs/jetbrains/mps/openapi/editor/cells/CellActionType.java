// Stand-in for the host workbench: the kinds of action that a cell answers to.
package jetbrains.mps.openapi.editor.cells;

public enum CellActionType {
  DELETE, BACKSPACE
}
