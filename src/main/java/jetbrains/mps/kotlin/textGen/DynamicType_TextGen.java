/*
 * Writes the dynamic type keyword on its own; this node has no children, nullability or
 * projections to add.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class DynamicType_TextGen extends TextGenDescriptorBase {
  public DynamicType_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("dynamic");
  }
}
