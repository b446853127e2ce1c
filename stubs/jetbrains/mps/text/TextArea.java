// Stand-in for the host workbench: a part of a text buffer: its text and the indentation that new lines take.
package jetbrains.mps.text;

public final class TextArea {
  private static final String INDENT = "    ";
  private final StringBuilder myText = new StringBuilder();
  private int myIndent;

  public void append(CharSequence text) {
    myText.append(text);
  }

  public void newLine() {
    myText.append('\n');
  }

  /** Writes the current indentation. */
  public void indent() {
    myText.append(INDENT.repeat(myIndent));
  }

  public void increaseIndent() {
    myIndent++;
  }

  public void decreaseIndent() {
    myIndent = Math.max(0, myIndent - 1);
  }

  @Override
  public String toString() {
    return myText.toString();
  }
}
