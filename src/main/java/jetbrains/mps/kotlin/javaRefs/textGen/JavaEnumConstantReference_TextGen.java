/*
 * Prints a reference to a Java enum constant as the bare name of the referenced constant. It does
 * not go through javaReference, so it requires no class path and adds no qualifying class name.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class JavaEnumConstantReference_TextGen extends TextGenDescriptorBase {
  public JavaEnumConstantReference_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    {
      // Reads the name property of the node that the constant link points to. The emitted text is
      // exactly that name: a constant named RED prints RED.
      tgs.append(SPropertyOperations.getString(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.constant), PROPS.name));
    }
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink constant = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2202586844974106911L, 2202586844974299756L, "constant");
  }
  /**
   * name is the generic named-node property, with the same handle the member and variable
   * generators use.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
