/*
 * Gives the Java-method-call concept its behavior: getFunctionName returns the name held by the
 * method declaration that the call refers to. Callers go through the static handle. invokeSpecial0
 * turns that handle into its index in BH_METHODS and calls the matching static implementation, so
 * the list and the switch cases must stay in the same order.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaMethodCall__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodCall");

  /**
   * Handle for getFunctionName, with a String return type and no parameters; baseMethodId and
   * languageId link it to the base method declaration it implements.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * getFunctionName sits at index 0, which selects case 0 below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFunctionName_id4nn3FPlEjh5);

  /**
   * The name of the called Java method.
   */
  /*package*/ static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    // Reads the name property of the target of the method reference; a call to a Java method named
    // println yields "println".
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.method$Q7tw), PROPS.name$MnvL);
  }

  /*package*/ JavaMethodCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle that is not in BH_METHODS gives -1 and is rejected at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((String) getFunctionName_id4nn3FPlEjh5(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The concept has no concept-level methods, so any call made without a node fails here.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The reference from the call node to the declaration of the called method.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink method$Q7tw = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 2420378304458348492L, 2420378304458348798L, "method");
  }

  /**
   * The name property is declared under a different pair of language ids than the method link, so
   * it is looked up apart from this concept's own links.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
