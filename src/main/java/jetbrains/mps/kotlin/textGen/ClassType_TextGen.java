/*
 * Writes a class type as Kotlin text: the referenced class name, then its type projections, then
 * the nullable marker, each produced by a KotlinTextGen helper in the shared context.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ClassType_TextGen extends TextGenDescriptorBase {
  public ClassType_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    new TextGenSupport(ctx);
    // The three helper calls write in sequence, so changing their order changes the order of name,
    // projections and nullability in the output.
    KotlinTextGen.reference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.classReference), true, ctx);
    KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeProjections), ctx);
    KotlinTextGen.nullable(ctx.getPrimaryInput(), ctx);
  }

  /**
   * classReference is a reference link pointing at a declaration, while typeProjections is a
   * containment link holding child nodes.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink classReference = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }
}
