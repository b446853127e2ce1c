/*
 * Writes a copy function call as its name followed by the arguments that
 * KotlinTextGen.functionArguments produces.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.kotlin.behavior.IFunctionCall__BehaviorDescriptor;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

public class CopyFunctionCall_TextGen extends TextGenDescriptorBase {
  public CopyFunctionCall_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // The name is computed by the IFunctionCall behavior rather than read from a stored property.
    tgs.append(IFunctionCall__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5.invoke(ctx.getPrimaryInput()));
    KotlinTextGen.functionArguments(ctx.getPrimaryInput(), ctx);
  }
}
