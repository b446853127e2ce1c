/*
 * Writes one class parameter of the input node as Kotlin source text, in this order: annotations,
 * an optional vararg, an optional val or var, the name, a colon and the type, then an optional
 * default value. Property flags and child links are read through the PROPS and LINKS holders. The
 * shared KotlinTextGen helpers write the annotations and the identifier into the same context
 * buffer as the local appends.
 */
package jetbrains.mps.kotlin.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;

public class ClassParameter_TextGen extends TextGenDescriptorBase {
  public ClassParameter_TextGen() {
  }

  public void generateText(final TextGenContext ctx) {
    final TextGenSupport tgs = new TextGenSupport(ctx);
    // A space goes between annotations and after the final one, before the name or its modifiers.
    KotlinTextGen.annotations(ctx.getPrimaryInput(), false, ctx);
    // vararg is written before val or var, so a parameter with both flags set comes out as, for
    // example, vararg val xs: T.
    if (SPropertyOperations.getBoolean(ctx.getPrimaryInput(), PROPS.isVararg)) {
      tgs.append("vararg ");
    }
    if (SPropertyOperations.getBoolean(ctx.getPrimaryInput(), PROPS.isProperty)) {
      // isReadOnly is read only when isProperty is set, so a plain parameter gets neither keyword
      // whatever its read-only flag says.
      tgs.append((SPropertyOperations.getBoolean(ctx.getPrimaryInput(), PROPS.isReadOnly) ? "val " : "var "));
    }
    KotlinTextGen.identifier(ctx.getPrimaryInput(), ctx);
    tgs.append(": ");
    tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.type));
    // The " = " separator is written only together with a default value, so a parameter without
    // one ends right after its type.
    if (SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.defaultValue) != null) {
      tgs.append(" = ");
      tgs.appendNode(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.defaultValue));
    }
  }

  /**
   * type and defaultValue are containment links, so both are child nodes rendered through
   * appendNode.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");
    /*package*/ static final SContainmentLink defaultValue = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477348L, "defaultValue");
  }

  /**
   * isReadOnly and isProperty carry a different concept id from isVararg, so the three flags are
   * not all declared on the same concept.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isVararg = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 3052653337674058644L, "isVararg");
    /*package*/ static final SProperty isReadOnly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
    /*package*/ static final SProperty isProperty = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
  }
}
