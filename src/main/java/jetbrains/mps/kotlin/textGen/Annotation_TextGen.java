package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Emits a Kotlin annotation as JavaAnnotation_TextGen does a Java one: the annotation class's
 * name, any type arguments, then an argument list only if one exists. The "@" belongs to the
 * annotation list around it.
 */
public class Annotation_TextGen extends TextGenDescriptorBase {
  public Annotation_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // The annotation refers to a constructor, which is written as the name of its class; the
    // class is required as a path.
    KotlinTextGen.reference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.constructor), true, ctx);
    KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeArguments), ctx);
    if (ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.arguments)).isNotEmpty()) {
      tgs.append("(");
      KotlinTextGen.arguments(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.arguments), ctx);
      tgs.append(")");
    }
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 4929770680970628281L, 4929770680970643073L, "constructor");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  }
}
