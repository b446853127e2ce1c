// Stand-in for the host workbench: the unit of a padding.
package jetbrains.mps.editor.runtime.style;

public enum Measure {
  SPACES, PIXELS
}
