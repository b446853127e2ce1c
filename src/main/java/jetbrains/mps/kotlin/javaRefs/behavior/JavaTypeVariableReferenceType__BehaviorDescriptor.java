/*
 * Gives the Java type-variable-reference type its behavior. toString renders the type as the name
 * of the variable it refers to. getParameter wraps that same variable as a Kotlin type parameter
 * declaration. Both follow the one typeVariable reference. Callers use the two static handles.
 * invokeSpecial0 maps a handle to its index in BH_METHODS and passes the node, plus the boolean
 * argument in toString's case, to the implementation.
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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaTypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaTypeVariableReferenceType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, "jetbrains.mps.kotlin.javaRefs.structure.JavaTypeVariableReferenceType");

  /**
   * Handle for toString with a single boolean parameter; at dispatch that argument arrives as
   * parameters[0].
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  /**
   * Handle for getParameter, which takes no parameters and returns a TypeParameterDeclaration.
   */
  public static final SMethod<TypeParameterDeclaration> getParameter_id4W0pdSD7eWM = new SMethodBuilder<TypeParameterDeclaration>(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getParameter").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5692660834331586354L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Index 0 is toString and index 1 is getParameter; the switch cases in invokeSpecial0 rely on
   * this order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(toString_id4nn3FPlZH$r, getParameter_id4W0pdSD7eWM);

  /**
   * The name of the Java type variable.
   */
  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // The result is the referenced variable's name whatever the flag holds; a reference to a type
    // variable T gives "T".
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.typeVariable$q7Zd), PROPS.name$MnvL);
  }

  /**
   * The Java type variable as a Kotlin type parameter; null while unresolved.
   */
  /*package*/ static TypeParameterDeclaration getParameter_id4W0pdSD7eWM(@NotNull SNode __thisNode__) {
    SNode typeVariable = SLinkOperations.getTarget(__thisNode__, LINKS.typeVariable$q7Zd);
       // Each call wraps the variable in a new JavaTypeParameterDeclaration; checking for null
       // first means an unresolved reference never gets a wrapper around null.
       return (typeVariable == null ? null : new JavaTypeParameterDeclaration(typeVariable));
  }

  /*package*/ JavaTypeVariableReferenceType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The argument is cast to Boolean and unboxed, so parameters must hold a non-null Boolean
        // at index 0; a null array or a null element throws NullPointerException.
        return (T) ((String) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]));
      case 1:
        // getParameter ignores parameters, so the array is not read for this case.
        return (T) ((TypeParameterDeclaration) getParameter_id4W0pdSD7eWM(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Neither handle is concept-level, so any call without a node fails here.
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
   * Both methods read this one reference, from the type node to the Java type variable it names.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink typeVariable$q7Zd = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 8257079261601669994L, 8257079261601669997L, "typeVariable");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
