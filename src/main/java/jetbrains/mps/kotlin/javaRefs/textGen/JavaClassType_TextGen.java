/*
 * Prints a reference to a Java class used as a Kotlin type. It writes the class name through
 * javaReference, then its type projections, then whatever the nullable helper adds. Each helper
 * appends directly to the same output, so this order is the order of the text.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class JavaClassType_TextGen extends TextGenDescriptorBase {
  public JavaClassType_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    JavaKotlinTextGen.javaReference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.javaClass), ctx);
    {
      KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeProjections), ctx);
    }
    {
      // Receives the whole type node so the helper can inspect it. It runs last, so anything it
      // writes lands after the type projections.
      KotlinTextGen.nullable(ctx.getPrimaryInput(), ctx);
    }
  }
  /**
   * Handles for the referenced Java class and its type-projection children.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink javaClass = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }
}
