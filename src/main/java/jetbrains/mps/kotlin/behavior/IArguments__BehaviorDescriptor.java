/*
 * Finds the parameters that the arguments of a call-like node can be matched against.
 * getAvailableParameters checks which of two interface concepts the node implements and asks that
 * concept's behavior for the declaration being called. It then returns that declaration's
 * parameters, or an empty sequence when nothing resolves. The method is reached through its
 * SMethod handle and invokeSpecial0, and initNode runs an empty ___init___ for each new node.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IArguments__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");

  /**
   * The handle takes no parameters and is invoked on a node.
   */
  public static final SMethod<Iterable<ParameterDeclaration>> getAvailableParameters_id1$jFvlD0xqw = new SMethodBuilder<Iterable<ParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getAvailableParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145046038176L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getAvailableParameters_id1$jFvlD0xqw);

  /**
   * No state is set up on a new node, but initNode still routes through here.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The parameters the arguments can be matched to: those of the called function or of the
   * constructor a super specifier calls. Empty while the call is not resolved.
   */
  /*package*/ static Iterable<ParameterDeclaration> getAvailableParameters_id1$jFvlD0xqw(@NotNull SNode __thisNode__) {
    FunctionDeclaration function = null;
    // The function-call check comes first, so a node that implements both interfaces is treated as
    // a call.
    if (SNodeOperations.isInstanceOf(__thisNode__, CONCEPTS.IFunctionCall$7m)) {
      // The descriptor's result is cast to the API FunctionDeclaration. A non-null value of any
      // other type throws ClassCastException.
      function = (FunctionDeclaration) IFunctionCall__BehaviorDescriptor.getFunctionDescriptor_id26mUjU3xhgD.invoke(__thisNode__);
    } else if (SNodeOperations.isInstanceOf(__thisNode__, CONCEPTS.IConstructorSuperSpecifier$oK)) {
      // The same lookup is done for a constructor super specifier, through that concept's
      // constructor descriptor.
      function = (FunctionDeclaration) IConstructorSuperSpecifier__BehaviorDescriptor.getConstructorDescriptor_idnhyiqudFLy.invoke(__thisNode__);
    }
    // function stays null when the node is neither kind, or when the lookup resolves nothing.
    if (function == null) {
      // Returns an empty sequence instead of null, so callers can iterate without checking.
      return Sequence.fromIterable(Collections.<ParameterDeclaration>emptyList());
    }
    // Delegates to the API declaration and passes its parameters through in whatever order it
    // gives them.
    return function.getParameters();
  }

  /*package*/ IArguments__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // -1 means this descriptor did not declare the handle, and such calls fail before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T) ((Iterable<ParameterDeclaration>) getAvailableParameters_id1$jFvlD0xqw(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level calls fail even for the declared handle, because its only case lives in the
    // node-level switch.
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
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The interface concepts that getAvailableParameters tests with isInstanceOf.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IFunctionCall$7m = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6504375734615444012L, "jetbrains.mps.kotlin.structure.IFunctionCall");
    /*package*/ static final SInterfaceConcept IConstructorSuperSpecifier$oK = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1806979145077911564L, "jetbrains.mps.kotlin.structure.IConstructorSuperSpecifier");
  }
}
