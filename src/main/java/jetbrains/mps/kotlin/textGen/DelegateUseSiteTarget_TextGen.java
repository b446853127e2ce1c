/*
 * Writes the delegate annotation use-site target keyword alone, with no colon or spacing, which
 * are left to the caller.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class DelegateUseSiteTarget_TextGen extends TextGenDescriptorBase {
  public DelegateUseSiteTarget_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("delegate");
  }
}
