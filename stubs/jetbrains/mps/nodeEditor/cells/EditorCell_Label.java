// Stand-in for the host workbench: a cell that shows a text, or its default text while the text is empty.
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class EditorCell_Label extends EditorCell_Basic {
  private String myText;
  private String myDefaultText = "";

  protected EditorCell_Label(EditorContext context, SNode node, String text) {
    super(context, node);
    myText = text;
  }

  public String getText() {
    return myText;
  }

  public void setText(String text) {
    myText = text;
  }

  public String getDefaultText() {
    return myDefaultText;
  }

  public void setDefaultText(String defaultText) {
    myDefaultText = defaultText;
  }

  /** What the cell shows: its text, or the default text where that is empty. */
  public String getRenderedText() {
    String text = getText();
    return text == null || text.isEmpty() ? (myDefaultText == null ? "" : myDefaultText) : text;
  }
}
