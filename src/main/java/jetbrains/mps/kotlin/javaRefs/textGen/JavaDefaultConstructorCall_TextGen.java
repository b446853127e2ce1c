/*
 * Prints a call to a Java classifier's default constructor. It writes the classifier name through
 * javaReference, followed by whatever the shared functionArguments helper writes for the call
 * node. This class adds no parentheses itself.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public class JavaDefaultConstructorCall_TextGen extends TextGenDescriptorBase {
  public JavaDefaultConstructorCall_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    JavaKotlinTextGen.javaReference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.classifier), ctx);
    {
      // Passes the whole call node, leaving the helper to read any argument children itself.
      KotlinTextGen.functionArguments(ctx.getPrimaryInput(), ctx);
    }
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 6585624606749620859L, 6585624606749620866L, "classifier");
  }
}
