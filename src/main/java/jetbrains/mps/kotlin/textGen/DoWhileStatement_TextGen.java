/*
 * Writes a do-while loop: an optional label, the do keyword, the body from
 * KotlinTextGen.controlStructureStatements, then the condition inside while(...).
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;

public class DoWhileStatement_TextGen extends TextGenDescriptorBase {
  public DoWhileStatement_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // No separator is appended after the label child, so the label's own text must supply whatever
    // comes between it and do.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.label) != null) {
      tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.label));
    }
    tgs.append("do ");
    KotlinTextGen.controlStructureStatements(ctx.getPrimaryInput(), ctx);
    // For a condition x < 10 the tail reads " while(x < 10)": there is a space before while but
    // none before the parenthesis.
    tgs.append(" while(");
    tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.condition));
    tgs.append(")");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink label = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7138249191276833070L, 7138249191276833071L, "label");
    /*package*/ static final SContainmentLink condition = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 5178650195622953620L, 2936055411798374214L, "condition");
  }
}
