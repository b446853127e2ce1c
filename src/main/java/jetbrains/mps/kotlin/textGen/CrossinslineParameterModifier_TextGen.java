/*
 * Writes the crossinline parameter modifier keyword with no surrounding spaces, so any spacing
 * between modifiers must come from the caller.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class CrossinslineParameterModifier_TextGen extends TextGenDescriptorBase {
  public CrossinslineParameterModifier_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("crossinline");
  }
}
