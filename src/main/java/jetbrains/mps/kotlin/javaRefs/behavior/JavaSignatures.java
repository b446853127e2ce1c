package jetbrains.mps.kotlin.javaRefs.behavior;

import java.util.Collections;

import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaMethodDeclaration;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Declares the members of a Java classifier as the Kotlin members they are seen as.
 */
public class JavaSignatures {
  /**
   * A Java field is a property: a getter and, unless the field is final, a setter.
   */
  public static void declareField(SignatureCollector collector, SNode field) {
    PropertySignature.declareAllTo(Collections.singletonList(field), !(SPropertyOperations.getBoolean(field, PROPS.isFinal)), null, collector);
  }

  /**
   * A Java method is a function of its name, with its parameters as Kotlin sees them.
   */
  public static void declareMethod(SignatureCollector collector, SNode method) {
    collector.addDeclarations(Collections.singletonList(method), null, FunctionSignature.class, (SNode it) -> Collections.singletonList(new FunctionSignature(SPropertyOperations.getString(it, PROPS.name), new JavaMethodDeclaration(it))));
  }

  private static final class PROPS {
    /*package*/ static final SProperty isFinal = MetaAdapterFactory.getProperty(-935030926396207931L, -6610165693999523818L, 1068431474542L, 1176718929932L, "isFinal");
    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
