/*
 * Writes an enum class: the header, an optional primary constructor, the constraints, then a brace
 * block with the entries followed by the members and any root-level content. Entries go one per
 * line at one extra indent level and are separated by commas. A semicolon closes the entry list
 * only when members follow, as Kotlin needs to tell entries from members.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class EnumClassDeclaration_TextGen extends TextGenDescriptorBase {
  public EnumClassDeclaration_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    KotlinTextGen.classHeader(ctx.getPrimaryInput(), ctx);
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.primaryConstructor) != null) {
      tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.primaryConstructor));
    }
    KotlinTextGen.classConstraints(ctx.getPrimaryInput(), ctx);
    tgs.append("{");
    // Indentation is raised on the buffer area itself, so each indent() call in the loop places
    // its entry one level deeper than the closing brace.
    ctx.getBuffer().area().increaseIndent();
    for (SNode entry : ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.entries))) {
      tgs.newLine();
      tgs.indent();
      tgs.appendNode(entry);
      // A comma follows an entry only when it has a next sibling, so for entries A, B and C the
      // output is A, B, then C with no comma.
      if (SNodeOperations.getNextSibling(entry) != null) {
        tgs.append(",");
      }
    }
    ctx.getBuffer().area().decreaseIndent();
    // The semicolon lands on the same line as the last entry, giving C;, and it is left out when
    // the members list is empty.
    if (ListSequence.fromList(SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.members)).isNotEmpty()) {
      tgs.append(";");
    }
    // This newline ends the entry block before classMembers runs; indent was already lowered, so
    // the closing brace lines up with the enclosing level.
    tgs.newLine();
    KotlinTextGen.classMembers(ctx.getPrimaryInput(), ctx);
    tgs.indent();
    tgs.append("}");
    KotlinTextGen.rootableContent(ctx.getPrimaryInput(), ctx);
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink primaryConstructor = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, 2324909103763444261L, "primaryConstructor");
    /*package*/ static final SContainmentLink entries = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411801306538L, 2324909103759114057L, "entries");
    /*package*/ static final SContainmentLink members = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
  }
}
