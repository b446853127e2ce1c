/*
 * Behavior for the IndexOperation concept, the Kotlin indexed access such as a[i]. Three methods
 * are exposed as SMethod handles collected in BH_METHODS, and invokeSpecial0 dispatches a handle
 * to its static implementation by the handle's position in that list. When the index expression is
 * the left target of an assignment, as reported by IStatement's isLeftExpressionTarget, it
 * resolves as a "set" call whose arguments are the indexes followed by the assignment's right-hand
 * side. Otherwise it resolves as "get" with only the indexes. Concept-level invocation declares no
 * methods, so it always throws.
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
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.overloading.Argument;
import jetbrains.mps.kotlin.overloading.NodeArgument;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IndexOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373718L, "jetbrains.mps.kotlin.structure.IndexOperation");
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Iterable<Argument>> getArguments_id1VI7K1jROBX = new SMethodBuilder<Iterable<Argument>>(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2228752951862577661L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Assignable> assignableState_idCy8Bus9niD = new SMethodBuilder<Assignable>(new SJavaCompoundTypeImpl(Assignable.class)).name("assignableState").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703594665L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Order matters: invokeSpecial0 maps positions 0, 1 and 2 to the implementations, so reordering
   * or inserting handles requires updating its case numbers.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getFunctionName_id4nn3FPlEjh5, getArguments_id1VI7K1jROBX, assignableState_idCy8Bus9niD);

  /**
   * Empty initializer; initNode calls it for every new node whatever the constructor or
   * parameters.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * Picks the operator function the access resolves to, mirroring Kotlin's convention that a[i] =
   * v calls set and a read of a[i] calls get.
   */
  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    if (IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(__thisNode__, null)) {
      return "set";
    } else {
      return "get";
    }
  }

  static Iterable<Argument> getArguments_id1VI7K1jROBX(@NotNull final SNode __thisNode__) {
    // Each child in the indexes link becomes one argument, kept in child order.
    Iterable<Argument> indexes = NodeArgument.ofList(SLinkOperations.getChildren(__thisNode__, LINKS.indexes$QKNQ));
    if (IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(__thisNode__, null)) {
      // Searches ancestors only, not the node itself, for the nearest Assignment whose right side
      // supplies the value being stored.
      SNode assignment = SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.Assignment$zN, false, false);
      // The assigned value is appended after the indexes, so a[i, j] = v yields arguments i, j, v,
      // matching a set(i, j, v) signature.
      return Sequence.fromIterable(indexes).concat(Sequence.fromIterable(NodeArgument.of(SLinkOperations.getTarget(assignment, LINKS.right$Uro5))));
    } else {
      return indexes;
    }
  }

  static Assignable assignableState_idCy8Bus9niD(@NotNull final SNode __thisNode__) {
    // Returns the same constant for every node, without inspecting it.
    return Assignable.CUSTOM_TRUE;
  }

  IndexOperation__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // An unknown handle gives -1, matches no case and falls through to the exception.
    int methodIndex = BH_METHODS.indexOf(method);
    switch (methodIndex) {
      case 0:
        return (T) getFunctionName_id4nn3FPlEjh5(node);
      case 1:
        return (T) getArguments_id1VI7K1jROBX(node);
      case 2:
        return (T) assignableState_idCy8Bus9niD(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // No cases: this concept declares no concept-level methods, so every call reaches the throw
    // below.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Meta identifiers for IndexOperation's indexes child list and Assignment's right child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink indexes$QKNQ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373718L, 2936055411798374627L, "indexes");
    /*package*/ static final SContainmentLink right$Uro5 = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept Assignment$zN = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
  }
}
