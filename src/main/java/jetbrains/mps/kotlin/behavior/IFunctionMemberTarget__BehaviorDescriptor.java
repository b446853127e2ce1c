/*
 * Describes the behaviour of the IFunctionMemberTarget interface concept to the behaviour runtime:
 * one concept handle, one declared method handle (getFunction) and the dispatch hooks that route
 * calls by the method's position in BH_METHODS. No method body is defined here, so both
 * invokeSpecial0 variants end in BHMethodNotFoundException for every method, getFunction included.
 * Every @NotNull check funnels into reportNull, which always throws, so a null argument stops the
 * call before any further work.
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
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IFunctionMemberTarget__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 4069540482921489443L, "jetbrains.mps.kotlin.structure.IFunctionMemberTarget");
  /**
   * Handle for getFunction, returning a FunctionDeclaration and taking no parameters; callers use
   * this object to invoke the method on a node.
   */
  public static final SMethod<FunctionDeclaration> getFunction_id4vugIDegoqT = new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class)
  ).name("getFunction").modifiers(12, AccessPrivileges.PUBLIC).concept(IFunctionMemberTarget__BehaviorDescriptor.CONCEPT)
  .baseMethodId(5178650195625346745L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * A method's index in this list is the number the invokeSpecial0 switches use, so the list and
   * any switch cases must stay in the same order.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(IFunctionMemberTarget__BehaviorDescriptor.getFunction_id4vugIDegoqT);

  /**
   * Per-node initialiser; it does nothing beyond rejecting a null node.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  IFunctionMemberTarget__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params0) {
    if (node == null) {
      reportNull(1);
    }
    if (constructor == null) {
      reportNull(2);
    }
    // The node is already known to be non-null here, because reportNull throws rather than
    // returning.
    IFunctionMemberTarget__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (node == null) {
      reportNull(3);
    }
    if (method == null) {
      reportNull(4);
    }
    // A method that is not listed gives -1 and is rejected at once; a listed one falls through the
    // empty switch and is rejected too.
    final int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Concept-level counterpart of the node dispatch; this concept declares no concept-level bodies,
   * so every lookup ends in the exception.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (concept == null) {
      reportNull(5);
    }
    if (method == null) {
      reportNull(6);
    }
    final int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list itself, so a caller that sets an element changes it for
    // every later caller.
    List<SMethod<?>> tmp_rt_val = BH_METHODS;
    if (tmp_rt_val == null) {
      reportNull(7);
    }
    return tmp_rt_val;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept tmp_rt_val = CONCEPT;
    if (tmp_rt_val == null) {
      reportNull(8);
    }
    return tmp_rt_val;
  }

  // Reports a null passed to a @NotNull parameter or returned from a @NotNull method
  private static void reportNull(int arg) {
    // For example, code 4 yields IllegalArgumentException "Argument for @NotNull parameter
    // 'method' of
    // jetbrains/mps/kotlin/behavior/IFunctionMemberTarget__BehaviorDescriptor.invokeSpecial0 must
    // not be null"; code 0 falls to the defaults '__thisNode__' and ___init___.
    final String owner = "jetbrains/mps/kotlin/behavior/IFunctionMemberTarget__BehaviorDescriptor";
    String message;
    String v_arg;
    switch (arg) {
      case 1:
      case 3:
        v_arg = "node";
        break;
      case 2:
        v_arg = "constructor";
        break;
      case 4:
      case 6:
        v_arg = "method";
        break;
      case 5:
        v_arg = "concept";
        break;
      default:
        v_arg = "__thisNode__";
    }
    String v_method;
    switch (arg) {
      case 1:
      case 2:
        v_method = "initNode";
        break;
      case 3:
      case 4:
      case 5:
      case 6:
        v_method = "invokeSpecial0";
        break;
      case 7:
        v_method = "getDeclaredMethods";
        break;
      case 8:
        v_method = "getConcept";
        break;
      default:
        v_method = "___init___";
    }
    // Only codes 7 and 8 are return-value checks; they use the two-argument message and
    // IllegalStateException, and all other codes name a parameter.
    switch (arg) {
      case 7:
      case 8:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }
    RuntimeException ex;
    switch (arg) {
      case 7:
      case 8:
        ex = new IllegalStateException(String.format(message, owner, v_method));
        break;
      default:
        ex = new IllegalArgumentException(String.format(message, v_arg, owner, v_method));
    }
    throw ex;
  }
}
