/*
 * Prints a Java annotation usage as Kotlin text. It writes the annotation's name through
 * javaReference, then the type arguments through the shared projections helper, then an argument
 * list in parentheses. All three steps append to the same TextGenContext output in turn, so their
 * order is the order of the emitted text.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class JavaAnnotation_TextGen extends TextGenDescriptorBase {
  public JavaAnnotation_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // javaReference also asks for the outermost enclosing class path of the annotation, besides
    // printing its name.
    JavaKotlinTextGen.javaReference(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.annotation), ctx);
    {
      KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeArguments), ctx);
    }
    // Parentheses are written only when at least one argument child exists. With zero arguments
    // the annotation ends right after its name and type arguments, with no empty () pair.
    if (ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.arguments)).isNotEmpty()) {
      tgs.append("(");
      {
        KotlinTextGen.arguments(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.arguments), ctx);
      }
      tgs.append(")");
    }
  }
  /**
   * Meta-model handles for the links read above. MetaAdapterFactory resolves each one from the
   * identifiers and name given.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink annotation = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 6586480095544166869L, 6586480095544359875L, "annotation");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  }
}
