// Stand-in for the host workbench: the named colours of the editor.
package jetbrains.mps.nodeEditor;

import java.awt.Color;

public final class MPSColors {
  public static final Color DARK_MAGENTA = new Color(128, 0, 128);
  public static final Color red = Color.red;
  public static final Color DARK_BLUE = new Color(0, 0, 128);
  public static final Color gray = Color.gray;

  private MPSColors() {
  }
}
