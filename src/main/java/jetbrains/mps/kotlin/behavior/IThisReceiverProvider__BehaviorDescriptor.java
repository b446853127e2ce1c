/*
 * Behavior descriptor for the this-receiver-provider interface. collectScope asks the node's
 * concrete concept for its this type references and resolves each one. For each resolved type it
 * registers a deferred scope that walks that type's hierarchy and adds every entered type's member
 * signatures to the signature collector. getThisTypeReferences has no body here, so node dispatch
 * handles only collectScope, at index 1.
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
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A node that gives an implicit this receiver (an extension's receiver type): the members of
 * the receiver types are in scope below it.
 */
public final class IThisReceiverProvider__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 601663393864998736L, "jetbrains.mps.kotlin.structure.IThisReceiverProvider");

  public static final SMethod<Iterable<TypeReference>> getThisTypeReferences_idxpyqH1FuA0 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getThisTypeReferences").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(601663393865001344L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
  /**
   * Parameters are a ScopeCollector and a node passed as Object; invokeSpecial0 casts them back in
   * this order.
   */
  public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8818748685422168251L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Index 0 is getThisTypeReferences and index 1 is collectScope; the switch below relies on this
   * order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getThisTypeReferences_idxpyqH1FuA0, collectScope_id7DyvjiA20yV);

  /**
   * Declares, for each this type, the members of the type and its supertypes; they are collected
   * when the scope is queried. The walk goes on to the parents.
   */
  static boolean collectScope_id7DyvjiA20yV(@NotNull final SNode __thisNode__, final ScopeCollector collector, final SNode childNode) {
    // Called through the handle rather than directly, because this descriptor has no body for it
    // and the node's own concept supplies the references.
    for (TypeReference reference : getThisTypeReferences_idxpyqH1FuA0.invoke(__thisNode__)) {
      final SNode type = reference.compute();
      // A reference that resolves to no type adds nothing, and the remaining references are still
      // processed.
      if (type == null) {
        continue;
      }
      // Each resolved type gets its own deferred scope; the lambda keeps the type, and the
      // hierarchy walk happens only when the collector invokes it.
      collector.declareCollectedScope((sigCollector) -> {
        IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(type, new SuperTypesVisitor() {
          // Returning true lets the walk go on; IType's default visitHierarchy, for instance,
          // calls exitType only when enterType returns true.
          public boolean enterType(SNode supertype) {
            IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(supertype, sigCollector);
            return true;
          }

          // Nothing is needed on leaving a type, because signatures are gathered on entry.
          public void exitType(SNode supertype) {
          }
        });
      });
    }
    return true;
  }

  /*package*/ IThisReceiverProvider__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // getThisTypeReferences is abstract: each provider concept gives its own.
    switch (BH_METHODS.indexOf(method)) {
      case 1:
        // Elements 0 and 1 of parameters follow the build2 order: the collector, then the child
        // node.
        return (T) (Boolean) collectScope_id7DyvjiA20yV(node, (ScopeCollector) parameters[0], (SNode) parameters[1]);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods exist here, so every such call fails.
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
