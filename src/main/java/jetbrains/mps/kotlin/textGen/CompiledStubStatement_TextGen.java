/*
 * Produces no text for a compiled stub statement; generateText creates a support wrapper and
 * appends nothing to it.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class CompiledStubStatement_TextGen extends TextGenDescriptorBase {
  public CompiledStubStatement_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    new TextGenSupport(ctx);
  }
}
