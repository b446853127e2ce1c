/*
 * Gives the ISelfHandledAssignment interface concept one behaviour method, overridesAssignment,
 * whose default answer is true for every node. Calls on a node reach it through invokeSpecial0,
 * which finds the method's position in BH_METHODS and calls the static body. Concept-level calls
 * have no cases and always throw BHMethodNotFoundException.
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

public final class ISelfHandledAssignment__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept that owns the method and is returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8657391497895814547L, "jetbrains.mps.kotlin.structure.ISelfHandledAssignment");
  /**
   * No parameters and a boolean result; the base method id lets implementing concepts override
   * this default.
   */
  public static final SMethod<Boolean> overridesAssignment_id7w_eVbh$k7m = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("overridesAssignment").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8657391497895821782L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The single entry sits at position 0, the only case label in the node dispatch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(overridesAssignment_id7w_eVbh$k7m);

  private static void init(@NotNull final SNode thisNode) {
  }

  /**
   * Ignores the node, so every node of an implementing concept reports true unless an override
   * changes it.
   */
  static boolean overridesAssignment_id7w_eVbh$k7m(@NotNull final SNode thisNode) {
    return true;
  }

  /*package*/ ISelfHandledAssignment__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    // init is empty, so construction adds no state.
    ISelfHandledAssignment__BehaviorDescriptor.init(node);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The boolean is boxed to Boolean before the unchecked cast to T, because a primitive
        // cannot be cast to a type variable.
        return (T) (Boolean) ISelfHandledAssignment__BehaviorDescriptor.overridesAssignment_id7w_eVbh$k7m(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // Any method not declared here is rejected before the switch.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // overridesAssignment is not static, so no concept-level case exists.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared static list, which is also the dispatch table.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
