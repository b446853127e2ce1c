/*
 * Supplies the behavior of the annotated-node interface concept, which is a single node method
 * deciding whether an annotation target is allowed. That method answers false for every input. The
 * dispatcher reaches it by its position in the method list and boxes the result for the generic
 * return type. Requests made at concept level always end in BHMethodNotFoundException.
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

public final class IAnnotated__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7960033071994915322L, "jetbrains.mps.kotlin.structure.IAnnotated");
  /**
   * The parameter is declared with type Object, but the dispatcher casts the argument to
   * SAbstractConcept before calling the body.
   */
  public static final SMethod<Boolean> isAnnotationTargetAllowed_id6nA1THM505G = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isAnnotationTargetAllowed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7342564606689411436L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isAnnotationTargetAllowed_id6nA1THM505G);

  // constructor
  @SuppressWarnings("unused")
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  // isAnnotationTargetAllowed
  static boolean isAnnotationTargetAllowed_id6nA1THM505G(@NotNull SNode __thisNode__, SAbstractConcept target) {
    // The target is ignored, so no concept is accepted at this level: any target, including null,
    // yields false.
    return false;
  }

  /*package*/ IAnnotated__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings({"unchecked", "deprecation", "UnusedParameters"})
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Lookup uses equals on BH_METHODS, so only the handle at index 0 is served here.
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex) {
      case 0:
        // The cast throws ClassCastException if the argument is not an SAbstractConcept, and
        // Boolean.valueOf boxes the primitive so it can be returned as T.
        return (T) Boolean.valueOf(isAnnotationTargetAllowed_id6nA1THM505G(node, (SAbstractConcept) parameters[0]));
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings({"unchecked", "deprecation", "UnusedParameters"})
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    final int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    // With no concept-level methods there are no cases, so a found handle also falls through to
    // the exception.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
