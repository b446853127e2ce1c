/*
 * Supplies the behavior of the TemplateParameterReference concept, which declares one
 * concept-level method, lvalue, answering false. The method is described by an SMethod constant in
 * BH_METHODS, and the concept overload of invokeSpecial0 maps it to its static implementation by
 * its position in that list. The node overload has no cases, so any node-level call through this
 * descriptor throws BHMethodNotFoundException.
 */
package jetbrains.mps.execution.settings.behavior;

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

public final class TemplateParameterReference__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept this descriptor serves; returned by getConcept and bound to the lvalue method.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(8461860300379867720L, -4758718422494514628L, 946964771156066561L, "jetbrains.mps.execution.settings.structure.TemplateParameterReference");
  /**
   * Declared with a boolean return type and invoked on the concept, not on a node.
   */
  public static final SMethod<Boolean> lvalue_id1653mnvAgpj = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("lvalue").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1262430001741497939L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  /**
   * Single entry, so lvalue is index 0 in the concept switch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(lvalue_id1653mnvAgpj);

  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /*package*/ static boolean lvalue_id1653mnvAgpj(@NotNull final SAbstractConcept __thisConcept__) {
    // Same answer for every reference of this concept, whatever node it is asked about.
    return false;
  }

  /*package*/ TemplateParameterReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] args) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // Even a declared method is rejected: lvalue is concept-level, so an index of 0 still reaches
    // the default branch below.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No node-level method is declared, so both paths through this switch throw.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] args) {
    // Unknown methods give -1 and throw before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0: {
        // The boolean is boxed to Boolean before the unchecked cast to T.
        return (T) (Boolean) lvalue_id1653mnvAgpj(concept);
      }
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Lists only lvalue, matching what the concept overload of invokeSpecial0 can dispatch.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

}
