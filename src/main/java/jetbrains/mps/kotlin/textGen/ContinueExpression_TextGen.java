/*
 * Writes a continue expression as the keyword followed by whatever KotlinTextGen.labelTarget adds.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class ContinueExpression_TextGen extends TextGenDescriptorBase {
  public ContinueExpression_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // No space is written after the keyword, so any separator before a label has to come from
    // labelTarget.
    tgs.append("continue");
    KotlinTextGen.labelTarget(ctx.getPrimaryInput(), ctx);
  }
}
