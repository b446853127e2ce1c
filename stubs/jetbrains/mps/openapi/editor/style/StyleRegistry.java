// Stand-in for the host workbench: the colour scheme that style sheets read colours from.
package jetbrains.mps.openapi.editor.style;

import java.awt.Color;

public class StyleRegistry {
  private static final StyleRegistry INSTANCE = new StyleRegistry();

  public static StyleRegistry getInstance() {
    return INSTANCE;
  }

  /** The colour as the plain (light) scheme shows it: the colour itself. */
  public Color getSimpleColor(Color color) {
    return color;
  }
}
