/*
 * Defines the behavior of the supertype specifier interface concept, which has two no-argument
 * queries: getInheritedType, returning a node, and isClass, returning a boolean. Each public
 * SMethod handle sits in BH_METHODS, and the list order fixes the case numbers that node-level
 * invokeSpecial0 switches on before calling the matching static method. Here getInheritedType
 * yields null and isClass yields false for any node. Concept-level dispatch only throws, and
 * initialization does nothing.
 */
package jetbrains.mps.kotlin.behavior;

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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

@SuppressWarnings("deprecation")
public final class ISuperTypeSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103761180684L, "jetbrains.mps.kotlin.structure.ISuperTypeSpecifier");
  /**
   * The runtime type is registered as Object.class, so results come back to callers through an
   * unchecked cast to SNode.
   */
  public static final SMethod<SNode> getInheritedType_id5q426iHvzD9 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getInheritedType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012688091721L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isClass_id1$jFvlEiPXX = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isClass").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145067618173L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Index 0 is getInheritedType and index 1 is isClass; invokeSpecial0 relies on this order, so
   * swapping the entries would send each call to the other method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getInheritedType_id5q426iHvzD9, isClass_id1$jFvlEiPXX);


  ISuperTypeSpecifier__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] parameters) {
    ___init___(__thisNode__);
  }

  /**
   * Example: passing isClass_id1$jFvlEiPXX gives index 1, so the boolean result is boxed and cast
   * to T, while a handle from another descriptor gives -1 and throws.
   */
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(__method__);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (index) {
      case 0:
        return (T) this.getInheritedType_id5q426iHvzD9(__thisNode__);
      case 1:
        return (T) (Boolean) this.isClass_id1$jFvlEiPXX(__thisNode__);
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  /**
   * No cases exist, so every concept-level call throws BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(__method__);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Callers reaching this implementation receive null and must handle it.
   */
  static SNode getInheritedType_id5q426iHvzD9(@NotNull SNode __thisNode__) {
    return null;
  }

  /**
   * Yields false whatever node is passed.
   */
  static boolean isClass_id1$jFvlEiPXX(@NotNull SNode __thisNode__) {
    return (false);
  }
}
