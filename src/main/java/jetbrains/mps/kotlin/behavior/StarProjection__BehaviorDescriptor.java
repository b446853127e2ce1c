/*
 * Gives the StarProjection concept one behavior method, substituteType, which maps a type
 * parameter to the type a star projection stands for. The method is published as a static SMethod
 * handle listed in BH_METHODS. Node-level calls reach the static implementation through
 * invokeSpecial0, which turns the handle's position in that list into a switch case. Concept-level
 * calls and any handle not in the list are rejected with BHMethodNotFoundException.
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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.model.SNode;

public final class StarProjection__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle resolved once from fixed ids and the qualified name; the method handle below is
   * bound to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373325L, "jetbrains.mps.kotlin.structure.StarProjection");

  /**
   * Public handle that callers pass to the dispatch. It records the name, an Object return type
   * and two parameters, the first typed only as Object and the second as TypeParameterDeclaration.
   * invokeSpecial0 finds it by its index in BH_METHODS.
   */
  public static final SMethod<SNode> substituteType_id27wMicCGGe5 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("substituteType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2441172150878651269L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(TypeParameterDeclaration.class, "")});

  /**
   * Order matters: this handle sits at index 0, which is the case invokeSpecial0 maps to
   * substituteType.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(substituteType_id27wMicCGGe5);

  /**
   * A type parameter bound to "*" stands for its upper bound, the first one it declares; null when
   * it declares none.
   */
  /*package*/ static SNode substituteType_id27wMicCGGe5(@NotNull SNode __thisNode__, SEnumerationLiteral variance, TypeParameterDeclaration parameter) {
    // The loop returns on its first element, so a parameter with bounds A and B yields a copy of A
    // and B is never read; with no bounds the loop body never runs.
    for (SNode bound : parameter.getUpperBounds()) {
         return SNodeOperations.copyNode(bound);
       }
       return null;
  }

  /*package*/ StarProjection__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf gives -1 for a handle not in BH_METHODS, which is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The arguments are cast by position, variance from parameters[0] and the declaration from
        // parameters[1]. A wrong type raises ClassCastException, and an array shorter than two
        // raises ArrayIndexOutOfBoundsException.
        return (T) ((SNode) substituteType_id27wMicCGGe5(node, (SEnumerationLiteral) parameters[0], (TypeParameterDeclaration) parameters[1]));
      default:
        // With one listed method, only index 0 gets past the check, so this branch is reached only
        // if BH_METHODS gains an entry without a matching case.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // substituteType is dispatched per node, so a concept-level call finds nothing and throws.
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
}
