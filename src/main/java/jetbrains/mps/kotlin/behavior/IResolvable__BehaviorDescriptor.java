/*
 * Declares the behaviour interface of the IResolvable concept: two methods, isResolved and
 * tryResolve, each without arguments. No bodies exist here, and both invokeSpecial0 switches are
 * empty, so every direct dispatch through this descriptor throws BHMethodNotFoundException.
 * Working implementations must come from the behaviour of concepts that implement IResolvable.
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

public final class IResolvable__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept that owns both declarations and is returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5521375022094006487L, "jetbrains.mps.kotlin.structure.IResolvable");
  /**
   * Declares a boolean result and no parameters; the builder records the base method id that
   * implementations are matched against.
   */
  public static final SMethod<Boolean> isResolved_id4MvRlgZCbFz = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isResolved").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5521375022094007011L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Same base method id as the tryResolve declared for IResolvableReference, so both descriptors
   * name one method.
   */
  public static final SMethod<SNode> tryResolve_id4MvRlgZCbFB = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("tryResolve").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5521375022094007015L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Registered so the runtime can find the declarations, even though neither has a case below.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isResolved_id4MvRlgZCbFz, tryResolve_id4MvRlgZCbFB);

  private static void init(@NotNull final SNode thisNode) {
  }

  /*package*/ IResolvable__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // init is empty, so construction adds no state.
    IResolvable__BehaviorDescriptor.init(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Known methods get past this check but still reach the exception below, since no case handles
    // them.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // The concept-level path behaves the same: every call ends in an exception.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // The list is also what BH_METHODS.indexOf searches during dispatch.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
