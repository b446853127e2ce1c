package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class Label_TextGen extends TextGenDescriptorBase {
  public Label_TextGen() {
  }

  /**
   * Writes the label before the loop it names, "scan@ "; a jump to it writes the other side,
   * "@scan", through KotlinTextGen.labelTarget.
   */
  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    KotlinTextGen.identifier(ctx.getPrimaryInput(), ctx);
    tgs.append("@ ");
  }
}
