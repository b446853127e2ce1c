/*
 * Resolves a reference to a Java member as a function call that targets either its getter or its
 * setter. The choice depends on whether the node is the left side of an assignment, tested with
 * isLeftExpressionTarget. Reads go through the getter with no arguments. Writes go through the
 * setter, passing the assignment's right-hand side as the only argument. The static SMethod
 * handles are listed in BH_METHODS, and their list positions are the case numbers the two
 * invokeSpecial0 dispatchers switch on.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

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
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.baseLanguage.toKotlin.JavaMethodDeclaration;
import jetbrains.mps.kotlin.behavior.Assignable;
import jetbrains.mps.kotlin.behavior.IFunctionCall__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IStatement__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.MemberReceiver;
import jetbrains.mps.kotlin.overloading.Argument;
import jetbrains.mps.kotlin.overloading.NodeArgument;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaMethodVariableReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, "jetbrains.mps.kotlin.javaRefs.structure.JavaMethodVariableReference");
  /**
   * Each handle is bound to CONCEPT and carries a base method id and language id. Those ids tie it
   * to the inherited method it implements, so calls made through the base handles land here.
   */
  public static final SMethod<Assignable> assignableState_idCy8Bus9niD = new SMethodBuilder<Assignable>(new SJavaCompoundTypeImpl(Assignable.class)).name("assignableState").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703594665L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SReferenceLink> getTargetLink_id5D4bOjrrcOr = new SMethodBuilder<SReferenceLink>(new SJavaCompoundTypeImpl(SReferenceLink.class)).name("getTargetLink").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6504375734615461147L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<MemberReceiver> getReceiver_id5D4bOjrrgiZ = new SMethodBuilder<MemberReceiver>(new SJavaCompoundTypeImpl(MemberReceiver.class)).name("getReceiver").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6504375734615475391L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * A parameterized Iterable cannot be written as a class literal, so the return type is
   * registered as Object while the SMethod keeps the generic type.
   */
  public static final SMethod<Iterable<Argument>> getArguments_id1VI7K1jROBX = new SMethodBuilder<Iterable<Argument>>(new SJavaCompoundTypeImpl(Object.class)).name("getArguments").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2228752951862577661L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<FunctionDeclaration> getFunctionDescriptor_id26mUjU3xhgD = new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getFunctionDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2420378304462001193L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The three parameters are reference node, context node and containment link, in that order. The
   * concept-level dispatcher unpacks params[0], params[1] and params[2] in the same order.
   */
  public static final SMethod<Iterable<SignatureScope>> getFunctionScopeParts_id6dAo8EmAhT7 = new SMethodBuilder<Iterable<SignatureScope>>(new SJavaCompoundTypeImpl(Object.class)).name("getFunctionScopeParts").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7162518405727723079L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(SContainmentLink.class, "")});
  /**
   * List order defines the dispatch indices 0 to 6, so adding or reordering handles means updating
   * the case numbers in both invokeSpecial0 methods.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(assignableState_idCy8Bus9niD, getFunctionName_id4nn3FPlEjh5, getTargetLink_id5D4bOjrrcOr, getReceiver_id5D4bOjrrgiZ, getArguments_id1VI7K1jROBX, getFunctionDescriptor_id26mUjU3xhgD, getFunctionScopeParts_id6dAo8EmAhT7);
  /**
   * Empty; initNode calls it for each new node, so nodes of this concept get no per-node setup.
   */
  private static void init(@NotNull SNode thisNode) {
  }

  /*package*/ static Assignable assignableState(@NotNull SNode thisNode) {
    // The node counts as assignable only when a setter target is set. CUSTOM_TRUE is returned in
    // that case, otherwise FALSE.
    return (SLinkOperations.getTarget(thisNode, LINKS.setter) != null ? Assignable.CUSTOM_TRUE : Assignable.FALSE);
  }

  /*package*/ static String getFunctionName(@NotNull SNode thisNode) {
    // When the node is not being assigned to, the call is a read and resolves to the getter
    // method's name.
    if (!(IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(thisNode, null))) {
      return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.getter), PROPS.name$PIhg);
    }
    // An assignment with no setter link still needs a name to resolve. The setter name is built
    // from visibleName, e.g. "count" becomes "setCount" and "x" becomes "setX".
    if (SLinkOperations.getTarget(thisNode, LINKS.setter) == null) {
      // no setter declared: derive the Java setter name from the visible property name
      String ending = SPropertyOperations.getString(thisNode, PROPS.visibleName).substring(1);
      return "set" + SPropertyOperations.getString(thisNode, PROPS.visibleName).substring(0, 1).toUpperCase() + ending;
    }
    // An explicitly linked setter is used by its own declared name, which may differ from the
    // derived "set" form.
    return SPropertyOperations.getString(SLinkOperations.getTarget(thisNode, LINKS.setter), PROPS.name$PIhg);
  }

  /*package*/ static SReferenceLink getTargetLink(@NotNull SNode thisNode) {
    // Follows the same read/write split as getFunctionName, so the link used for resolution
    // matches the name returned for the call.
    if (!(IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(thisNode, null))) {
      return LINKS.getter;
    }
    return LINKS.setter;
  }

  /*package*/ static MemberReceiver getReceiver(@NotNull SNode thisNode) {
    // The receiver is derived from the node's navigation target rather than stored on this node.
    return MemberReceiver.ofNavTarget(thisNode);
  }

  /*package*/ static Iterable<Argument> getArguments(@NotNull SNode thisNode) {
    if (IStatement__BehaviorDescriptor.isLeftExpressionTarget_id69RFwVHPwd9.invoke(thisNode, null)) {
      // Takes the right side of the nearest enclosing Assignment as the single argument. For
      // example, in an assignment whose right side is v, v is passed to the setter.
      return NodeArgument.of(SLinkOperations.getTarget(SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.assignment$DY, false, false), LINKS.right$Dv));
    }
    // A getter read takes no arguments.
    return Argument.none;
  }

  /*package*/ static FunctionDeclaration getFunctionDescriptor(@NotNull SNode thisNode) {
    // Calls getTargetLink through the IFunctionCall handle, so the dispatched implementation for
    // this node picks the getter or setter link. The referenced node may be absent.
    SNode node = thisNode.getReferenceTarget(((SReferenceLink) IFunctionCall__BehaviorDescriptor.getTargetLink_id5D4bOjrrcOr.invoke(thisNode)));
    // An unresolved getter or setter reference gives no descriptor.
    if (node == null) {
      return null;
    }
    // The target is cast to BaseMethodDeclaration and wrapped, so callers see the Java method
    // through the FunctionDeclaration interface.
    return new JavaMethodDeclaration(SNodeOperations.as(node, CONCEPTS.baseMethodDeclaration$5D));
  }

  /*package*/ static Iterable<SignatureScope> getFunctionScopeParts(@NotNull SAbstractConcept thisConcept, SNode referenceNode, SNode contextNode, SContainmentLink containment) {
    // Adds no scope logic of its own. It forwards to IFunctionCall's implementation via invoke0,
    // with the same three arguments in order.
    return (Iterable<SignatureScope>) IFunctionCall__BehaviorDescriptor.getFunctionScopeParts_id6dAo8EmAhT7.invoke0(thisConcept, CONCEPTS.iFunctionCall$7m, new Object[]{referenceNode, contextNode, containment});
  }

  /*package*/ JavaMethodVariableReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] params) {
    // The constructor and params are ignored; only init runs.
    init(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Method identity is resolved by position in BH_METHODS. A handle not declared by this
    // descriptor gives -1 and is rejected.
    int methodId = BH_METHODS.indexOf(method);
    if (methodId < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Cases 0 to 5 are the node-level methods. Index 6 is concept-level, so calling it on a node
    // falls through to the exception below.
    switch (methodId) {
      case 0:
        return (T) assignableState(node);
      case 1:
        return (T) getFunctionName(node);
      case 2:
        return (T) getTargetLink(node);
      case 3:
        return (T) getReceiver(node);
      case 4:
        return (T) getArguments(node);
      case 5:
        return (T) getFunctionDescriptor(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodId = BH_METHODS.indexOf(method);
    if (methodId < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodId) {
      // Only getFunctionScopeParts is concept-level. Any other declared handle reaching this
      // dispatcher is rejected after the switch.
      case 6:
        return (T) getFunctionScopeParts(concept, ((SNode) params[0]), ((SNode) params[1]), ((SContainmentLink) params[2]));
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared static list, whose order is the dispatch index mapping.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * setter and getter are reference links of this concept. right is the containment link of the
   * Assignment concept, read in getArguments.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink setter = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 8657391497894800413L, "setter");
    /*package*/ static final SReferenceLink getter = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541234508L, "getter");
    /*package*/ static final SContainmentLink right$Dv = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374738L, "right");
  }

  /**
   * name is read from the getter and setter method nodes, while visibleName is read from this node
   * itself when deriving a setter name.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$PIhg = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty visibleName = MetaAdapterFactory.getProperty(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L, 3848791341541485832L, "visibleName");
  }

  /**
   * Assignment is used for the ancestor lookup, BaseMethodDeclaration for the cast in
   * getFunctionDescriptor, and IFunctionCall as the concept whose scope implementation is reused.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept assignment$DY = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
    /*package*/ static final SConcept baseMethodDeclaration$5D = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1068580123132L, "jetbrains.mps.baseLanguage.structure.BaseMethodDeclaration");
    /*package*/ static final SInterfaceConcept iFunctionCall$7m = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 6504375734615444012L, "jetbrains.mps.kotlin.structure.IFunctionCall");
  }
}
