/*
 * Gives the IInferencePart interface concept one behaviour method, inferenceRoot, which climbs
 * from a node through directly nested inference parts and returns the outermost one in that
 * unbroken chain. Calls on a node reach it through the node-side invokeSpecial0 at index 0. The
 * concept side declares nothing, so every concept-level call throws BHMethodNotFoundException.
 * Null checks in every method report through reportNull, which always throws.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IInferencePart__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2713726945896129624L, "jetbrains.mps.kotlin.structure.IInferencePart");
  /**
   * Handle for inferenceRoot; it takes no parameters, and its Java type is Object although an
   * SNode is returned.
   */
  public static final SMethod<SNode> inferenceRoot_id463y4lqnr1l = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(
    Object.class
  )).name("inferenceRoot").modifiers(8, AccessPrivileges.PUBLIC)
  .concept(IInferencePart__BehaviorDescriptor.CONCEPT).baseMethodId(4720766665864622165L)
  .languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * The single entry sits at index 0, which is the case the node dispatch serves.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(IInferencePart__BehaviorDescriptor.inferenceRoot_id463y4lqnr1l);

  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /**
   * Example: for A (not an inference part) containing B containing C, both inference parts,
   * calling it on C sees parent B, recurses, sees parent A, and returns B.
   */
  static SNode inferenceRoot_id463y4lqnr1l(@NotNull SNode _this) {
    if (_this == null) {
      reportNull(1);
    }
    // Only the direct parent is examined, so one non-inference node in between ends the climb
    // there.
    final SNode parent = SNodeOperations.getParent(_this);
    if (SNodeOperations.isInstanceOf(parent, CONCEPTS.IInferencePart$L9)) {
      // Recursion goes through the SMethod handle, so an overriding concept's version runs for the
      // parent; depth equals the length of the chain.
      return IInferencePart__BehaviorDescriptor.inferenceRoot_id463y4lqnr1l.invoke(parent, new Object[]{});
    } else {
      // The node is its own root when its parent is not an inference part.
      return _this;
    }
  }

  IInferencePart__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params0) {
    if (node == null) {
      reportNull(2);
    }
    if (constructor == null) {
      reportNull(3);
    }
    IInferencePart__BehaviorDescriptor.___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (node == null) {
      reportNull(4);
    }
    if (method == null) {
      reportNull(5);
    }
    // An unknown method gives -1 and is rejected before the switch; the known one is served by
    // case 0.
    final int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
      case 0:
        return (T)IInferencePart__BehaviorDescriptor.inferenceRoot_id463y4lqnr1l(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    if (concept == null) {
      reportNull(6);
    }
    if (method == null) {
      reportNull(7);
    }
    final int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The switch has no cases, so even a listed method ends in BHMethodNotFoundException on the
    // concept side.
    switch (methodIdx) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // The shared fixed-size list is returned directly rather than as a copy.
    List<SMethod<?>> tmp_rt_val = BH_METHODS;
    if (tmp_rt_val == null) {
      reportNull(8);
    }
    return tmp_rt_val;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    SAbstractConcept tmp_rt_val = CONCEPT;
    if (tmp_rt_val == null) {
      reportNull(9);
    }
    return tmp_rt_val;
  }

  // Reports a null passed to a @NotNull parameter or returned from a @NotNull method
  private static void reportNull(int arg) {
    // Example: code 5 gives IllegalArgumentException "Argument for @NotNull parameter 'method' of
    // jetbrains/mps/kotlin/behavior/IInferencePart__BehaviorDescriptor.invokeSpecial0 must not be
    // null"; codes 8 and 9 are return checks and give IllegalStateException instead.
    final String owner = "jetbrains/mps/kotlin/behavior/IInferencePart__BehaviorDescriptor";
    String message;
    String v_arg;
    switch (arg) {
      case 2:
      case 4:
        v_arg = "node";
        break;
      case 3:
        v_arg = "constructor";
        break;
      case 5:
      case 7:
        v_arg = "method";
        break;
      case 6:
        v_arg = "concept";
        break;
      default:
        v_arg = "__thisNode__";
    }
    String v_method;
    switch (arg) {
      case 1:
        v_method = "inferenceRoot_id463y4lqnr1l";
        break;
      case 2:
      case 3:
        v_method = "initNode";
        break;
      case 4:
      case 5:
      case 6:
      case 7:
        v_method = "invokeSpecial0";
        break;
      case 8:
        v_method = "getDeclaredMethods";
        break;
      case 9:
        v_method = "getConcept";
        break;
      default:
        v_method = "___init___";
    }
    switch (arg) {
      case 8:
      case 9:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    }
    RuntimeException ex;
    switch (arg) {
      case 8:
      case 9:
        ex = new IllegalStateException(String.format(message, owner, v_method));
        break;
      default:
        ex = new IllegalArgumentException(String.format(message, v_arg, owner, v_method));
    }
    throw ex;
  }

  /**
   * Typed constant for the parent check in inferenceRoot; it uses the same identifiers as CONCEPT.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IInferencePart$L9 = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2713726945896129624L, "jetbrains.mps.kotlin.structure.IInferencePart");
  }
}
