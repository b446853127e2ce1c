// Stand-in for the host workbench: the style attributes that the editors set. The text rendering reads the
// punctuation and indent-layout ones.
package jetbrains.mps.editor.runtime.style;

import java.awt.Color;
import jetbrains.mps.openapi.editor.style.StyleAttribute;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public final class StyleAttributes {
  public static final StyleAttribute<Boolean> AUTO_DELETABLE = new StyleAttribute<>("auto-deletable", false);
  public static final StyleAttribute<Boolean> EDITABLE = new StyleAttribute<>("editable", true);
  public static final StyleAttribute<Boolean> SELECTABLE = new StyleAttribute<>("selectable", true);
  public static final StyleAttribute<FocusPolicy> FOCUS_POLICY = new StyleAttribute<>("focus-policy", FocusPolicy.NONE);
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_CHILDREN_NEWLINE = new StyleAttribute<>("indent-layout-children-newline", false);
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_INDENT = new StyleAttribute<>("indent-layout-indent", false);
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_NEW_LINE = new StyleAttribute<>("indent-layout-new-line", false);
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_ON_NEW_LINE = new StyleAttribute<>("indent-layout-on-new-line", false);
  public static final StyleAttribute<Boolean> INDENT_LAYOUT_NO_WRAP = new StyleAttribute<>("indent-layout-no-wrap", false);
  public static final StyleAttribute<String> LAYOUT_CONSTRAINT = new StyleAttribute<>("layout-constraint", "");
  public static final StyleAttribute<String> MATCHING_LABEL = new StyleAttribute<>("matching-label", null);
  public static final StyleAttribute<SReferenceLink> NAVIGATABLE_SREFERENCE = new StyleAttribute<>("navigatable-reference", null);
  public static final StyleAttribute<Color> NULL_TEXT_COLOR = new StyleAttribute<>("null-text-color", null);
  public static final StyleAttribute<Color> TEXT_COLOR = new StyleAttribute<>("text-color", null);
  public static final StyleAttribute<Padding> PADDING_RIGHT = new StyleAttribute<>("padding-right", new Padding(1, Measure.SPACES));
  public static final StyleAttribute<Boolean> PUNCTUATION_LEFT = new StyleAttribute<>("punctuation-left", false);
  public static final StyleAttribute<Boolean> PUNCTUATION_RIGHT = new StyleAttribute<>("punctuation-right", false);

  private StyleAttributes() {
  }
}
