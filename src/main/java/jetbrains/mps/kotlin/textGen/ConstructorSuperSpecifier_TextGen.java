/*
 * Writes a supertype constructor call: the target class reference, its type arguments through
 * projections, then the constructor arguments in parentheses.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class ConstructorSuperSpecifier_TextGen extends TextGenDescriptorBase {
  public ConstructorSuperSpecifier_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // target is a reference link, so the class name comes from the referenced declaration rather
    // than from a child node.
    KotlinTextGen.reference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.target), true, ctx);
    KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeArguments), ctx);
    // The parentheses are written even when there are no arguments, giving for example Base(),
    // which Kotlin reads as a constructor call rather than a bare supertype.
    tgs.append("(");
    KotlinTextGen.arguments(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.arguments), ctx);
    tgs.append(")");
  }

  /**
   * The three links carry three different concept ids, so target, typeArguments and arguments are
   * declared on different concepts.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink target = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373622L, 2324909103760693884L, "target");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  }
}
