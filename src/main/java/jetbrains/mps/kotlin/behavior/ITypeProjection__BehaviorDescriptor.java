/*
 * Registers the behavior methods of the Kotlin ITypeProjection interface concept with the MPS
 * behavior runtime and routes calls to them by each method's position in BH_METHODS. The two
 * SMethod descriptors are built once, statically, against CONCEPT. Of these, only
 * getVarianceAfterSubstitution has a body here. invokeSpecial0 handles only that one and throws
 * BHMethodNotFoundException for substituteType and for any concept-level call.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeProjection__BehaviorDescriptor extends BaseBHDescriptor {
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Resolved once from the language and concept ids; getConcept returns it and both SMethod
   * builders bind to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373323L, "jetbrains.mps.kotlin.structure.ITypeProjection");
  /**
   * Returns an SNode and takes two unnamed parameters, an Object and a TypeParameterDeclaration;
   * it has no case in invokeSpecial0 below.
   */
  public static final SMethod<SNode> substituteType_id27wMicCGGe5 = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("substituteType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2441172150878651269L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(TypeParameterDeclaration.class, "")});
  public static final SMethod<SEnumerationLiteral> getVarianceAfterSubstitution_id27wMicCGKaq = new SMethodBuilder<SEnumerationLiteral>(new SJavaCompoundTypeImpl(Object.class)).name("getVarianceAfterSubstitution").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2441172150878667418L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Identity mapping: the given literal is returned unchanged and the node is ignored, so a null
   * input yields null.
   */
  static SEnumerationLiteral getVarianceAfterSubstitution_id27wMicCGKaq(@NotNull() SNode __thisNode__, SEnumerationLiteral input) {
    return input;
  }

  /**
   * The switch cases below are positions in this list (substituteType 0,
   * getVarianceAfterSubstitution 1), so reordering it changes which body runs.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(substituteType_id27wMicCGGe5, getVarianceAfterSubstitution_id27wMicCGKaq);

  ITypeProjection__BehaviorDescriptor() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Every constructor routes here, and the init body is empty, so no node state is set up.
    ___init___(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method missing from BH_METHODS gives -1, matches no case and reaches the throw.
    switch (BH_METHODS.indexOf(method)) {
      case 1:
        // parameters must be non-null with an SEnumerationLiteral or null in slot 0; anything else
        // fails with an exception at this line.
        return (T) getVarianceAfterSubstitution_id27wMicCGKaq(node, (SEnumerationLiteral) parameters[0]);
    }
    throw new BHMethodNotFoundException(this, method);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No cases exist, so every concept-level call throws.
    switch (BH_METHODS.indexOf(method)) {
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
