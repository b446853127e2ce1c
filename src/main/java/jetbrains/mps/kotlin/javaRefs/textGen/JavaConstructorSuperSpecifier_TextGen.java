/*
 * Prints a supertype entry that calls a specific Java constructor. It writes the constructor's
 * owning classifier, its type arguments, then the call arguments inside parentheses. The
 * classifier is reached by stepping from the referenced constructor to its parent node, not
 * through a direct link. Parentheses are emitted for every node, so an empty argument list still
 * yields ().
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class JavaConstructorSuperSpecifier_TextGen extends TextGenDescriptorBase {
  public JavaConstructorSuperSpecifier_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // SNodeOperations.as yields the parent only when it is a Classifier, and null otherwise. For a
    // constructor declared in class Foo, the parent is Foo, so Foo's nested name is printed and
    // the class path of Foo's outermost enclosing class is required.
    SNode classifier = SNodeOperations.as(SNodeOperations.getParent(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.constructor)), CONCEPTS.Classifier$3P);
    JavaKotlinTextGen.javaReference(classifier, ctx);
    {
      KotlinTextGen.projections(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.typeArguments), ctx);
    }
    // Written unconditionally, unlike in the annotation generator, because a Kotlin supertype
    // constructor call needs its parentheses even with no arguments.
    tgs.append("(");
    {
      KotlinTextGen.arguments(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.arguments), ctx);
    }
    tgs.append(")");
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink constructor = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304467696126L, 2420378304467708925L, "constructor");
    /*package*/ static final SContainmentLink typeArguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2599447651060127508L, 6565639133216732540L, "typeArguments");
    /*package*/ static final SContainmentLink arguments = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  }
  /**
   * Concept handle used only to narrow the constructor's parent to a classifier.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Classifier$3P = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");
  }
}
