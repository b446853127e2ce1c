/*
 * Behaviour descriptor for the IWithReceiver interface concept, which declares no behaviour
 * methods. Its BH_METHODS list is empty, so both invokeSpecial0 overloads throw
 * BHMethodNotFoundException for every handle, and getDeclaredMethods reports an empty list.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IWithReceiver__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, "jetbrains.mps.kotlin.structure.IWithReceiver");
  /**
   * Arrays.asList over an empty array gives a fixed-size list, so nothing can be added to it at
   * run time. A new method needs both a handle here and a case in the switches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{});

  /**
   * Empty, so initNode performs no setup for nodes of this concept.
   */
  private static void init(@NotNull SNode __thisNode__) {
  }

  IWithReceiver__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, final Object[] parameters) {
    IWithReceiver__BehaviorDescriptor.init(__thisNode__);
  }

  protected <_RETURN_TYPE_> _RETURN_TYPE_ invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<_RETURN_TYPE_> method, final Object[] parameters) {
    // indexOf on the empty list returns -1 for every handle, so this check always throws and the
    // switch after it is never reached.
    int methodIndex = IWithReceiver__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <_RETURN_TYPE_> _RETURN_TYPE_ invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<_RETURN_TYPE_> method, @Nullable Object[] args) {
    // As in the node-level overload, no handle can be found, so every concept-level call throws
    // here.
    int methodIndex = IWithReceiver__BehaviorDescriptor.BH_METHODS.indexOf(method);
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
    return IWithReceiver__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return IWithReceiver__BehaviorDescriptor.CONCEPT;
  }
}
