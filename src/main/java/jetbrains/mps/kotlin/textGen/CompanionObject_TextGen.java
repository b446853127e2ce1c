/*
 * Writes a companion object: its annotations, the companion object keywords, an optional custom
 * name, then the supertypes and the body through KotlinTextGen helpers.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SProperty;

public class CompanionObject_TextGen extends TextGenDescriptorBase {
  public CompanionObject_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    KotlinTextGen.annotations(ctx.getPrimaryInput(), true, ctx);
    tgs.append("companion object");
    // The name is written only when it is non-null and non-empty, giving for example companion
    // object Factory rather than companion object.
    if (isNotEmptyString(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.customName))) {
      tgs.append(" ");
      tgs.append(SPropertyOperations.getString(ctx.getPrimaryInput(), PROPS.customName));
    }
    KotlinTextGen.superclasses(ctx.getPrimaryInput(), ctx);
    KotlinTextGen.classBody(ctx.getPrimaryInput(), ctx);
  }

  /**
   * Returns false for both null and "", so either one counts as having no custom name.
   */
  private static boolean isNotEmptyString(String str) {
    return str != null && str.length() > 0;
  }

  private static final class PROPS {
    /*package*/ static final SProperty customName = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373757L, 2324909103766886700L, "customName");
  }
}
