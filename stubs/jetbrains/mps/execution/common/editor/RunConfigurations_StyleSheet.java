// Stand-in for the host workbench: the style classes of the run configurations' editors that other editors reuse:
// the angle brackets around a type argument stick to what they enclose.
package jetbrains.mps.execution.common.editor;

import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

public class RunConfigurations_StyleSheet {
  /** "<": no space on either side. */
  public static class lessThenStyleClass extends AbstractStyleClass {
    public lessThenStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
      style.set(StyleAttributes.PUNCTUATION_RIGHT, true);
    }
  }

  /** ">": no space before it. */
  public static class greaterThenStyleClass extends AbstractStyleClass {
    public greaterThenStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    }
  }
}
