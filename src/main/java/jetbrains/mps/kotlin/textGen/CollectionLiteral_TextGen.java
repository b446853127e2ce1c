/*
 * Writes a collection literal as its expressions between square brackets, with
 * KotlinTextGen.arguments producing everything between the brackets.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class CollectionLiteral_TextGen extends TextGenDescriptorBase {
  public CollectionLiteral_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // Both brackets are appended unconditionally, whatever the expressions list holds.
    tgs.append("[");
    KotlinTextGen.arguments(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.expressions), ctx);
    tgs.append("]");
  }

  /**
   * The order of the expressions children gives the element order in the output.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink expressions = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373450L, 2936055411798374194L, "expressions");
  }
}
