/*
 * Writes an annotation list node as Kotlin text: "@", then every child of the use-site target
 * concept each followed by ":", then the annotations from the annotations link. The content of the
 * target and of each annotation comes from their own text generators through appendNode.
 */
package jetbrains.mps.kotlin.textGen;

import java.util.List;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Writes the list as its presentation "@<target>:<annotations>" shows: "@", the use-site target
 * and ":" where the list has one, then its annotation, or several between "[" and "]" separated
 * by spaces.
 */
public class AnnotationList_TextGen extends TextGenDescriptorBase {
  public AnnotationList_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    tgs.append("@");
    // The target writes only its keyword, so the ":" after it is written here.
    for (SNode target : SNodeOperations.ofConcept(SNodeOperations.getChildren(ctx.getPrimaryInput()), CONCEPTS.IAnnotationUseSiteTarget)) {
      // Every child of the target concept is written, in child order, not only the first.
      tgs.appendNode(target);
      tgs.append(":");
    }
    List<SNode> annotations = SLinkOperations.getChildren(ctx.getPrimaryInput(), LINKS.annotations);
    // Brackets are used whenever the count is not exactly one, so an empty list gives "@[]", and
    // annotations A and B after a "file" target give "@file:[A B]".
    boolean bracketed = ListSequence.fromList(annotations).count() != 1;
    if (bracketed) {
      tgs.append("[");
    }
    for (SNode annotation : annotations) {
      // The check is by identity with the first element, so a space goes before every annotation
      // except the first.
      if (annotation != ListSequence.fromList(annotations).first()) {
        tgs.append(" ");
      }
      tgs.appendNode(annotation);
    }
    if (bracketed) {
      tgs.append("]");
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IAnnotationUseSiteTarget = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373363L, "jetbrains.mps.kotlin.structure.IAnnotationUseSiteTarget");
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink annotations = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373247L, 1991556721076093532L, "annotations");
  }
}
