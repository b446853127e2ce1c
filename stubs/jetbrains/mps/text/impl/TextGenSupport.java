// Stand-in for the host workbench: what a text generator writes with: text, child nodes (through their own text
// generators) and indentation, all into the buffer of its context.
package jetbrains.mps.text.impl;

import jetbrains.mps.text.TextArea;
import jetbrains.mps.text.rt.TextGenContext;
import org.jetbrains.mps.openapi.model.SNode;

public final class TextGenSupport {
  private final TextGenContext myContext;

  public TextGenSupport(TextGenContext context) {
    myContext = context;
  }

  private TextArea area() {
    return myContext.getBuffer().area();
  }

  public void append(CharSequence text) {
    area().append(text);
  }

  public void appendNode(SNode node) {
    ((TextGenerator) myContext).appendNode(node);
  }

  public void newLine() {
    area().newLine();
  }

  public void indent() {
    area().indent();
  }

  public void increaseIndent() {
    area().increaseIndent();
  }

  public void decreaseIndent() {
    area().decreaseIndent();
  }
}
