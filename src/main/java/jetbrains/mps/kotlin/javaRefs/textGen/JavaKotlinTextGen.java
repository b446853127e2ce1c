/*
 * Holds javaReference, the helper that the classifier-naming generators here use to print a Java
 * classifier or member. It writes the node's short name, then walks up to the outermost enclosing
 * classifier. It passes that node's fully qualified name to requirePath, so the containing class
 * path is required wherever the name appears. The class is abstract and extends KotlinTextGen, so
 * its helper sits beside the shared Kotlin ones.
 */
package jetbrains.mps.kotlin.javaRefs.textGen;

import jetbrains.mps.kotlin.textGen.KotlinTextGen;
import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.text.impl.TextGenSupport;
import jetbrains.mps.text.rt.TextGenContext;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class JavaKotlinTextGen extends KotlinTextGen {
  public JavaKotlinTextGen() {
  }
  public static void javaReference(SNode ref, TextGenContext ctx) {
    TextGenSupport tgs = new TextGenSupport(ctx);
    // Classifiers print their nestedName property. Any other node, such as a field or method,
    // prints its plain name property.
    if (SNodeOperations.isInstanceOf(ref, CONCEPTS.Classifier$3P)) {
      tgs.append(SPropertyOperations.getString(SNodeOperations.cast(ref, CONCEPTS.Classifier$3P), PROPS.nestedName));
    } else {
      tgs.append(SPropertyOperations.getString(ref, PROPS.name));
    }
    // climb to the outermost enclosing classifier, whose qualified name is required
    while (SNodeOperations.getNodeAncestor(ref, CONCEPTS.Classifier$3P, false, false) != null) {
      ref = SNodeOperations.getNodeAncestor(ref, CONCEPTS.Classifier$3P, false, false);
    }
    // Runs after the name is appended and after the climb. For a member or a nested class, it
    // therefore receives the outermost class's qualified name, not the member's.
    KotlinTextGen.requirePath(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(ref), ctx);
  }
  private static final class PROPS {
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty nestedName = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1107461130800L, 1211504562189L, "nestedName");
  }
  private static final class CONCEPTS {
    /*package*/ static final SConcept Classifier$3P = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107461130800L, "jetbrains.mps.baseLanguage.structure.Classifier");
  }
}
