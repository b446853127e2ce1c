package jetbrains.mps.kotlin.editor;

import jetbrains.mps.editor.runtime.style.AbstractStyleClass;
import jetbrains.mps.editor.runtime.style.StyleAttributes;
import jetbrains.mps.editor.runtime.style.StyleContext;
import jetbrains.mps.nodeEditor.MPSColors;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.style.Style;

/**
 * The style classes of the Kotlin editor. Keywords and braces take their highlighting from the
 * key pack, so they follow the colour scheme's Kotlin categories.
 */
public class KotlinStyles_StyleSheet {
  public static class KeywordStyleClass extends AbstractStyleClass {
    public KeywordStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      new KotlinKeyPack_KeyPack.KEYWORD_StyleKey().apply(style);
    }
  }

  /**
   * A colon sticks to what comes before it, as in "name: Type".
   */
  public static class ColonStyleClass extends AbstractStyleClass {
    public ColonStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.PUNCTUATION_LEFT, true);
    }
  }

  public static class LBraceStyleClass extends AbstractStyleClass {
    public LBraceStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      new KotlinKeyPack_KeyPack.BRACES_StyleKey().apply(style);
      style.set(StyleAttributes.MATCHING_LABEL, "brace");
    }
  }

  /**
   * The closing brace carries the same matching label as the opening one, so the two pair up.
   */
  public static class RBraceStyleClass extends AbstractStyleClass {
    public RBraceStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      new KotlinKeyPack_KeyPack.BRACES_StyleKey().apply(style);
      style.set(StyleAttributes.MATCHING_LABEL, "brace");
    }
  }

  /**
   * Labels ("loop@", "@loop") are coloured apart from identifiers.
   */
  public static class LabelStyleClass extends AbstractStyleClass {
    public LabelStyleClass(StyleContext context) {
      super(context);
    }

    @Override
    public void apply(Style style, EditorCell editorCell) {
      style.set(StyleAttributes.TEXT_COLOR, getStyleRegistry().getSimpleColor(MPSColors.DARK_MAGENTA));
    }
  }
}
