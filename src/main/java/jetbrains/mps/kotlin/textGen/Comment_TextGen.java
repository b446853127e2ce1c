/*
 * Writes a comment node from its lines. One line becomes a // comment, no lines become a bare //,
 * and two or more lines become a block comment with one * line per entry. Each line's text comes
 * from the Line behavior method representAsText.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.internal.collections.runtime.IVisitor;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.text.behavior.Line__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class Comment_TextGen extends TextGenDescriptorBase {
  public Comment_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // The one-line case is tested first; for a single line "note" the output is // note, with no
    // newline after it.
    if (ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.lines)).count() == 1) {
      tgs.append("// ");
      tgs.append(Line__BehaviorDescriptor.representAsText_id2iG$EWuTXv2.invoke(ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.lines)).first()));
    } else if (ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.lines)).isEmpty()) {
      // With zero lines no space follows the marker, so the output is exactly //.
      tgs.append("//");
    } else {
      tgs.append("/*");
      tgs.newLine();
      tgs.increaseIndent();
      ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.lines)).visitAll(new IVisitor<SNode>() {
        public void visit(SNode it) {
          tgs.indent();
          tgs.append("* ");
          tgs.append(Line__BehaviorDescriptor.representAsText_id2iG$EWuTXv2.invoke(it));
          tgs.newLine();
        }
      });
      tgs.decreaseIndent();
      tgs.indent();
      tgs.append("*/");
    }
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink lines = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7358760241248942182L, 7358760241248948562L, "lines");
  }
}
