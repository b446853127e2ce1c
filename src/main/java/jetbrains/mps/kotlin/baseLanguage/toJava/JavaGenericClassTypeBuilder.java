package jetbrains.mps.kotlin.baseLanguage.toJava;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Builds the Java classifier type through the superclass, then appends the Kotlin type
 * projections as Java type arguments.
 */
public class JavaGenericClassTypeBuilder extends JavaClassTypeBuilder {
  public JavaGenericClassTypeBuilder(SNodeReference javaClass) {
    super(javaClass);
  }

  @Override
  public SNode convert(SNode source) {
    SNode result = super.convert(source);
    // "List<out Number>" gives "List<? extends Number>", in projection order.
    KtToJavaConversion.convertProjectionsInto(SLinkOperations.getChildren(source, LINKS.typeProjections), SLinkOperations.getChildren(result, LINKS.parameter));
    return result;
  }

  private static final class LINKS {
    /*package*/ static final SContainmentLink typeProjections = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
    /*package*/ static final SContainmentLink parameter = MetaAdapterFactory.getContainmentLink(-935030926396207931L, -6610165693999523818L, 1107535904670L, 1109201940907L, "parameter");
  }
}
