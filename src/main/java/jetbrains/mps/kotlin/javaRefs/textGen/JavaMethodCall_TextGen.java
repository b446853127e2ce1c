/*
 * Prints a call to a Java method or constructor. When the referenced method is a constructor, the
 * name printed is that of its parent classifier, through javaReference, so its class path is also
 * required. Otherwise the method's own name is written as it stands. In both cases the call
 * arguments follow through the shared orderedFunctionArguments helper.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;
import jetbrains.mps.text.rt.TextGenDescriptorBase;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

public class JavaMethodCall_TextGen extends TextGenDescriptorBase {
  public JavaMethodCall_TextGen() {
  }
  public void generateText(TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // Kotlin has no new keyword, so a constructor call is written as the class name. A call to a
    // constructor of class Point prints Point, while a call to method getX prints getX.
    if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.method), CONCEPTS.ConstructorDeclaration$R7)) {
      JavaKotlinTextGen.javaReference(SNodeOperations.as(SNodeOperations.getParent(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.method)), CONCEPTS.Classifier$3P), ctx);
    } else {
      {
        // Plain methods skip javaReference, so this branch requires no class path.
        tgs.append(SPropertyOperations.getString(SLinkOperations.getTarget(ctx.getPrimaryInput(), LINKS.method), PROPS.name));
      }
    }
    {
      // Runs after both branches. The whole call node is passed, so the helper reads the argument
      // children itself.
      KotlinTextGen.orderedFunctionArguments(ctx.getPrimaryInput(), ctx);
    }
  }
  private static final class LINKS {
    /*package*/ static final SReferenceLink method = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");
  }
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
  /**
   * Both concepts come from the base Java language. One tests whether the method target is a
   * constructor, and the other narrows that constructor's parent to a classifier.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept Classifier$3P = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");
    /*package*/ static final SConcept ConstructorDeclaration$R7 = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123140L, "jetbrains.mps.baseLanguage.structure.ConstructorDeclaration");
  }
}
