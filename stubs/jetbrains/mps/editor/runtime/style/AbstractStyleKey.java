// Stand-in for the host workbench: a named style key (with a priority) that a style sheet or key pack applies to a
// style; the host records it in the style under its own attribute.
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleAttribute;

public abstract class AbstractStyleKey {
  /** The style key a style holds, as applied last. */
  public static final StyleAttribute<AbstractStyleKey> STYLE_KEY = new StyleAttribute<>("style-key", null);
  private final String myName;
  private final int myPriority;

  protected AbstractStyleKey(String name) {
    this(name, 0);
  }

  protected AbstractStyleKey(String name, int priority) {
    myName = name;
    myPriority = priority;
  }

  public String getName() {
    return myName;
  }

  public int getPriority() {
    return myPriority;
  }

  /** Puts this key into the style unless the style holds one of a higher priority. */
  public void apply(Style style) {
    AbstractStyleKey present = style.get(STYLE_KEY);
    if (present == null || present.getPriority() <= myPriority) {
      style.set(STYLE_KEY, this);
    }
  }
}
