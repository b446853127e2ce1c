/*
 * Supplies the behavior of the IFunctionCall interface concept: finding the called declaration,
 * listing the argument expressions and building the function scope. getFunctionDescriptor asks the
 * node, through dispatch, for its target link, follows that reference and turns the target into a
 * FunctionDeclaration. getArguments maps each argument child to its expression when the node is an
 * IArguments. getFunctionScopeParts runs against the concept rather than a node and returns one
 * signature scope built from the context node. Both invokeSpecial0 overloads use the same
 * BH_METHODS indices, and getFunctionName is declared without a body.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.overloading.Argument;
import jetbrains.mps.kotlin.overloading.NodeArgument;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IFunctionCall__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6504375734615444012L, "jetbrains.mps.kotlin.structure.IFunctionCall");

  /**
   * Returns a String and takes no arguments; neither dispatch method has a case for its index 0.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Index 1; because the default body below returns null, getFunctionDescriptor finds no target
   * when this default is used.
   */
  public static final SMethod<SReferenceLink> getTargetLink_id5D4bOjrrcOr = new SMethodBuilder<SReferenceLink>(new SJavaCompoundTypeImpl(SReferenceLink.class)).name("getTargetLink").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6504375734615461147L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Index 2; its result depends on getTargetLink and on whether the reference resolves.
   */
  public static final SMethod<FunctionDeclaration> getFunctionDescriptor_id26mUjU3xhgD = new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getFunctionDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2420378304462001193L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Index 3; the Iterable of Argument is produced by getArguments below.
   */
  public static final SMethod<Iterable<Argument>> getArguments_id1VI7K1jROBX = new SMethodBuilder<Iterable<Argument>>(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2228752951862577661L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Index 4, dispatched only through the concept-level overload; its three parameters are the
   * reference node, the context node and a containment link.
   */
  public static final SMethod<Iterable<SignatureScope>> getFunctionScopeParts_id6dAo8EmAhT7 = new SMethodBuilder<Iterable<SignatureScope>>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionScopeParts").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7162518405727723079L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(SContainmentLink.class, "")});

  /**
   * The position of each handle here is the case number used by both invokeSpecial0 overloads, so
   * reordering the list changes which body runs.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFunctionName_id4nn3FPlEjh5, getTargetLink_id5D4bOjrrcOr, getFunctionDescriptor_id26mUjU3xhgD, getArguments_id1VI7K1jROBX, getFunctionScopeParts_id6dAo8EmAhT7);

  /**
   * Runs from initNode and does nothing.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The reference that names the called function; null for a call that has none, such as an operator.
   */
  /*package*/ static SReferenceLink getTargetLink_id5D4bOjrrcOr(@NotNull SNode __thisNode__) {
    // When dispatch selects this default, getFunctionDescriptor receives null and returns null
    // without reading any reference.
    return null;
  }

  /**
   * The declaration behind the target link, dispatched so that a subconcept's link is followed; null
   * while the call is unresolved.
   */
  /*package*/ static FunctionDeclaration getFunctionDescriptor_id26mUjU3xhgD(@NotNull SNode __thisNode__) {
    SReferenceLink link = (SReferenceLink) IFunctionCall__BehaviorDescriptor.getTargetLink_id5D4bOjrrcOr.invoke(__thisNode__);
    // A null link skips getReferenceTarget entirely; target is also null when that call returns
    // null.
    SNode target = (link == null ? null : __thisNode__.getReferenceTarget(link));
    // Both cases give null instead of a FunctionDeclaration, so callers must handle an unresolved
    // call.
    if (target == null) {
      return null;
    }
    // Converts the resolved target node into the FunctionDeclaration that is returned.
    return KotlinFunctionDeclaration.of(target);
  }

  /**
   * The expressions of the call's arguments, in order; none for a call without an argument list.
   */
  /*package*/ static Iterable<Argument> getArguments_id1VI7K1jROBX(@NotNull SNode __thisNode__) {
    // The arguments link is read only on nodes that are IArguments; any other call yields
    // Argument.none.
    if (!(SNodeOperations.isInstanceOf(__thisNode__, CONCEPTS.IArguments$xj))) {
      return Argument.none;
    }
    // Each argument child is mapped to its expression through a dispatched getArgExpression call,
    // and the results are collected into a list before NodeArgument.ofList wraps them. For
    // example, children a1 and a2 give the expression of a1, then the expression of a2.
    return NodeArgument.ofList(ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.arguments$VgaG)).select(new ISelector<SNode, SNode>() {
      public SNode select(SNode it) {
        return (SNode) IArgument__BehaviorDescriptor.getArgExpression_id26mUjU3EUyw.invoke(it);
      }
    }).toListSequence());
  }

  /**
   * The functions visible where the call stands: the signature scopes that the scope providers from
   * the context node up to the root declare.
   */
  /*package*/ static Iterable<SignatureScope> getFunctionScopeParts_id6dAo8EmAhT7(@NotNull SAbstractConcept __thisConcept__, SNode referenceNode, SNode contextNode, SContainmentLink containment) {
    // Builds a single scope from contextNode alone. The filter targets FunctionSignature, and its
    // accept returns true for every signature and source, so nothing is filtered out here.
    // Collections.singletonList makes the result an immutable one-element list.
    return Collections.singletonList(SignatureScope.getScope(contextNode, new SignatureFilter<FunctionSignature>(FunctionSignature.class) {
      protected boolean accept(FunctionSignature signature, SNode source) {
        return true;
      }
    }));
  }

  /*package*/ IFunctionCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Unknown handles give -1 and fail before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 1:
        return (T) ((SReferenceLink) getTargetLink_id5D4bOjrrcOr(node));
      case 2:
        return (T) ((FunctionDeclaration) getFunctionDescriptor_id26mUjU3xhgD(node));
      case 3:
        return (T) ((Iterable<Argument>) getArguments_id1VI7K1jROBX(node));
      // On a node, index 0 (getFunctionName) and index 4 (the concept-level scope method) both end
      // here.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 4:
        // parameters needs three entries: two SNodes, then an SContainmentLink; other types fail
        // at the casts.
        return (T) ((Iterable<SignatureScope>) getFunctionScopeParts_id6dAo8EmAhT7(concept, (SNode) parameters[0], (SNode) parameters[1], (SContainmentLink) parameters[2]));
      default:
        // Indices 0 to 3 are node methods and are not run from the concept.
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
   * Holds the arguments containment link that getArguments reads.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink arguments$VgaG = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, 6565639133219057676L, "arguments");
  }

  /**
   * Holds the IArguments concept that getArguments tests before touching the arguments link.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IArguments$xj = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6565639133219057675L, "jetbrains.mps.kotlin.structure.IArguments");
  }
}
