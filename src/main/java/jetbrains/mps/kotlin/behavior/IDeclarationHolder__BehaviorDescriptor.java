/*
 * Implements collectScope for the IDeclarationHolder interface concept. When called, it registers
 * a callback with the ScopeCollector. That callback walks the holder's direct children and, for
 * each child that is an IDeclarationScopePart, dispatches populateDeclarations on it with the
 * signature collector it receives. The node-level invokeSpecial0 routes the single listed method
 * to this implementation, and nothing runs at concept level.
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
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IDeclarationHolder__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103769459529L, "jetbrains.mps.kotlin.structure.IDeclarationHolder");
  /**
   * Handle for collectScope, whose two Java parameters are a ScopeCollector and an Object; its
   * boolean result is boxed when dispatched.
   */
  public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8818748685422168251L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(collectScope_id7DyvjiA20yV);

  /**
   * Declares what the held declarations give to the scope (a property: when top-level or an
   * extension); they are collected when the scope is queried. The walk goes on to the parents.
   */
  /*package*/ static boolean collectScope_id7DyvjiA20yV(@NotNull final SNode __thisNode__, ScopeCollector collector, SNode childNode) {
    // Nothing is gathered during this call; the lambda captures the holder node and receives a
    // signature collector as sigCollector.
    collector.declareCollectedScope((sigCollector) -> {
      // getChildren covers children in every role rather than one containment link, so any
      // IDeclarationScopePart child contributes.
      for (SNode declaration : __thisNode__.getChildren()) {
        if (SNodeOperations.isInstanceOf(declaration, CONCEPTS.IDeclarationScopePart)) {
          // Invoked through the SMethod handle so that the child's own concept supplies
          // populateDeclarations; the IDeclarationScopePart descriptor itself has no body for it.
          IDeclarationScopePart__BehaviorDescriptor.populateDeclarations_id213J8cgCCAN.invoke(declaration, sigCollector);
        }
      }
    });
    // The result is true whether or not any child contributed, including for a holder with no
    // children.
    return true;
  }

  /*package*/ IDeclarationHolder__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (BH_METHODS.indexOf(method) == 0) {
      // parameters[0] must be a ScopeCollector and parameters[1] an SNode; a null or shorter
      // array, or other types, fail at the index or at the cast.
      return (T) (Boolean) collectScope_id7DyvjiA20yV(node, (ScopeCollector) parameters[0], (SNode) parameters[1]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
   * The concept handle that each child is tested against in the scope callback.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IDeclarationScopePart = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759133094L, "jetbrains.mps.kotlin.structure.IDeclarationScopePart");
  }
}
