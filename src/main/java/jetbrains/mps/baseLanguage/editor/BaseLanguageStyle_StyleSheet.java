/*
 * Defines reusable style classes as nested types; each one, when applied, sets a single colour
 * attribute on the given style, looking the colour up through getStyleRegistry. Callers create one
 * with a StyleContext, apply it to a fresh style and then merge that style into a cell's own
 * style.
 */
package jetbrains.mps.baseLanguage.editor;

import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleContext;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

/**
 * The BaseLanguage style classes that other languages' editors reuse.
 */
public class BaseLanguageStyle_StyleSheet {
  /**
   * An empty placeholder cell: its default text is shown greyed.
   */
  public static class EmptyCellStyleClass extends AbstractStyleClass {
    public EmptyCellStyleClass(StyleContext context) {
      super(context);
    }

    /**
     * Only the style argument changes; the cell passed in is not read.
     */
    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.NULL_TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.gray));
    }
  }

  /**
   * Keywords get dark blue text; ReturnStatement_EditorBuilder_a applies this to its "return"
   * cell.
   */
  public static class KeyWordStyleClass extends AbstractStyleClass {
    public KeyWordStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_BLUE));
    }
  }

  /**
   * Comments get grey text, whereas EmptyCellStyleClass greys only the placeholder text of an
   * empty cell.
   */
  public static class CommentStyleClass extends AbstractStyleClass {
    public CommentStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.gray));
    }
  }
}
