/*
 * Writes the data class modifier keyword with no surrounding spaces, so any separation from other
 * modifiers is left to the caller.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class DataClassModifier_TextGen extends TextGenDescriptorBase {
  public DataClassModifier_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("data");
  }
}
