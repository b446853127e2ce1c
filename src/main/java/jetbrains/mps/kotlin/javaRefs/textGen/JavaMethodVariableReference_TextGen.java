/*
 * Prints a reference to a Java variable that is reached through a getter method. It writes the
 * accessor name that JavaVariableHelper.accessorNameOf derives from the referenced getter.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaVariableHelper;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public class JavaMethodVariableReference_TextGen extends TextGenDescriptorBase {
  public JavaMethodVariableReference_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    {
      // The text is whatever accessorNameOf returns for the getter node. No class path is
      // required, and nothing is appended before or after it.
      tgs.append(JavaVariableHelper.accessorNameOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.getter)));
    }
  }
  /**
   * Link to the getter whose derived accessor name is printed.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink getter = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541234508L, "getter");
  }
}
