/*
 * Supplies the behavior of the AbstractConstructorDelegationCall concept, whose one registered
 * method lists the parameters a delegation call can use, taken from the function declaration that
 * the node's "constructor" reference points at. The SMethod handle, BH_METHODS and invokeSpecial0
 * work together: a caller passes the handle, its position in BH_METHODS picks the switch case, and
 * that case calls the matching static method with the node. The concept and the reference link are
 * resolved once, at class load, through MetaAdapterFactory.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class AbstractConstructorDelegationCall__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, "jetbrains.mps.kotlin.structure.AbstractConstructorDelegationCall");
  /**
   * Handle that callers use to invoke getAvailableParameters; invokeSpecial0 finds it in
   * BH_METHODS by identity, so it must be the same object placed in that list.
   */
  public static final SMethod<Iterable<ParameterDeclaration>> getAvailableParameters_id1$jFvlD0xqw = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getAvailableParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145046038176L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The order here fixes the switch indices in invokeSpecial0: position 0 is
   * getAvailableParameters, so reordering the list without renumbering the cases would dispatch to
   * the wrong method.
   */
  private static final java.util.List<SMethod<?>> BH_METHODS = java.util.Arrays.asList((SMethod<?>)getAvailableParameters_id1$jFvlD0xqw);
  private static final class LINKS {
    static final SReferenceLink constructor$vAAY = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 1806979145064340339L, 1806979145064342807L, "constructor");
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  @NotNull
  static Iterable<ParameterDeclaration> getAvailableParameters_id1$jFvlD0xqw(@NotNull SNode __thisNode__) {
    // Reads the target of the node's "constructor" reference and adapts it to a
    // FunctionDeclaration; the next check handles the case where of yields null.
    FunctionDeclaration func = KotlinFunctionDeclaration.of(SLinkOperations.getTarget(__thisNode__, LINKS.constructor$vAAY));
    // Returning an empty sequence instead of null keeps the @NotNull contract, so callers can
    // iterate the result without a null check.
    if (func == null) {
      return Sequence.fromIterable(Collections.<ParameterDeclaration>emptyList());
    }
    return func.getParameters();
  }

  /*package*/ AbstractConstructorDelegationCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getAvailableParameters_id1$jFvlD0xqw(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * There are no concept-level cases, so any method, registered or not, ends in
   * BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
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
