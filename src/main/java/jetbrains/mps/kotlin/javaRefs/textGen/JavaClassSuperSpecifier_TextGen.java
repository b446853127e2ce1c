/*
 * Prints a supertype entry that names a Java classifier. It writes the classifier's name through
 * javaReference, then its type arguments, then whatever the shared delegate helper writes for the
 * node. Unlike the constructor variants, this class appends no argument list and no parentheses
 * itself.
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

public class JavaClassSuperSpecifier_TextGen extends TextGenDescriptorBase {
  public JavaClassSuperSpecifier_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    JavaKotlinTextGen.javaReference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.classifier), ctx);
    {
      KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeArguments), ctx);
    }
    {
      // The whole node is passed rather than a child list, so the delegate helper reads from the
      // node itself what, if anything, follows the type.
      KotlinTextGen.delegate(ctx.getPrimaryInput(), ctx);
    }
  }
  /**
   * Handles for the referenced classifier and the type-argument children. typeArguments is
   * declared with the same identifiers as in the annotation and constructor specifiers.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L, 1139611333302806723L, "classifier");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
  }
}
