/*
 * Behavior descriptor for NotEqualsOperation with one registered behavior method, isNegation,
 * which reports true for every node. Calls are dispatched by the method's index in BH_METHODS.
 * Only node-level calls reach the implementation, and concept-level calls always throw
 * BHMethodNotFoundException.
 */
package jetbrains.mps.kotlin.behavior;

import java.lang.reflect.Modifier;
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

public final class NotEqualsOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314957737010L, "jetbrains.mps.kotlin.structure.NotEqualsOperation");

  /**
   * Boolean.TYPE declares the return type as primitive boolean, not the wrapper class.
   */
  public static final SMethod<Boolean> isNegation_id3n8adBhYudN = new SMethodBuilder(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("isNegation").modifiers(Modifier.STATIC, AccessPrivileges.PUBLIC).concept(NotEqualsOperation__BehaviorDescriptor.CONCEPT).baseMethodId(3875392395348140915L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isNegation_id3n8adBhYudN);

  static boolean isNegation_id3n8adBhYudN(@NotNull final SNode __thisNode__) {
    // The answer is a constant, and the node's content has no effect on it.
    return true;
  }

  /*package*/ NotEqualsOperation__BehaviorDescriptor() {
  }

  /**
   * Node creation runs the empty initializer, so new nodes get no extra setup.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method that is not in BH_METHODS gives index -1 and fails here. Index 0 is isNegation.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        // The primitive result is boxed to Boolean before the unchecked cast, since a primitive
        // cannot be cast to a type variable.
        return (T) (Boolean) NotEqualsOperation__BehaviorDescriptor.isNegation_id3n8adBhYudN(node);
      default:
    }

    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // The switch is empty, so any method falls through to the exception below.
    switch (methodIndex) {
      default:
    }

    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
