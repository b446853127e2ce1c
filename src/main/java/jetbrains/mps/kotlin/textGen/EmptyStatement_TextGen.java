/*
 * Writes nothing visible for an empty statement, because appending the empty string adds no
 * characters.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class EmptyStatement_TextGen extends TextGenDescriptorBase {
  public EmptyStatement_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("");
  }
}
