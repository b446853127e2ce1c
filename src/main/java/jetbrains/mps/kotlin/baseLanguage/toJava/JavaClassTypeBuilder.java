package jetbrains.mps.kotlin.baseLanguage.toJava;

import jetbrains.mps.kotlin.baseLanguage.typeConversion.TypeConverterEngine;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Builds the Java classifier type of the one Java class that a Kotlin type maps to.
 */
public class JavaClassTypeBuilder implements TypeConverterEngine<SNode, SNode> {
  private final SNodeReference myJavaClass;

  public JavaClassTypeBuilder(SNodeReference javaClass) {
    myJavaClass = javaClass;
  }

  /**
   * A new ClassifierType of the Java class, without type arguments.
   */
  public SNode convert(SNode source) {
    SNodeBuilder n0 = new SNodeBuilder().init(CONCEPTS.ClassifierType);
    n0.setReference(LINKS.classifier, myJavaClass);
    return n0.getResult();
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassifierType = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1107535904670L, "jetbrains.mps.baseLanguage.structure.ClassifierType");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink classifier = MetaAdapterFactory.getReferenceLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1107535924139L, "classifier");
  }
}
