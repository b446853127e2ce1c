/*
 * Gives interface-declaration nodes their behavior. New nodes start with an abstract inheritance
 * modifier, the concept reports that modifier as its default, nodes report no primary constructor,
 * and getFunctionalFunction finds the single abstract function of a functional interface. Calls
 * arrive through two invokeSpecial0 dispatchers, one for node-level methods and one for
 * concept-level methods. Each chooses an implementation by the requested SMethod's position in
 * BH_METHODS. getFunctionalFunction fills a TypeMembersVisitor by walking the type hierarchy, then
 * reads the members it collected.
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.TypeMembersVisitor;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class InterfaceDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, "jetbrains.mps.kotlin.structure.InterfaceDeclaration");
  public static final SMethod<SAbstractConcept> getDefaultInheritance_id7uO8z1Cfao7 = new SMethodBuilder<SAbstractConcept>(new SJavaCompoundTypeImpl(Object.class)).name("getDefaultInheritance").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8625556777623922183L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Boolean> hasPrimaryConstructor_id1$jFvlEi5P5 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("hasPrimaryConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1806979145067420997L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<FunctionDeclaration> getFunctionalFunction_id5g3vQLJJVGs = new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getFunctionalFunction").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6053822427824110364L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Positions matter. Index 0 is dispatched only by the concept-level invokeSpecial0, while
   * indexes 1 and 2 are dispatched only by the node-level one, so reordering this list requires
   * matching changes to both switches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDefaultInheritance_id7uO8z1Cfao7, hasPrimaryConstructor_id1$jFvlEi5P5, getFunctionalFunction_id5g3vQLJJVGs);

  /**
   * initNode runs this when a node is created. As a result, each new interface already holds an
   * AbstractInheritanceModifier child under inheritance, the same concept that
   * getDefaultInheritance reports.
   */
  private static void ___init___(@NotNull final SNode thisNode) {
    SLinkOperations.setTarget(thisNode, LINKS.inheritance, SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373618L, "jetbrains.mps.kotlin.structure.AbstractInheritanceModifier")));
  }
  /**
   * Ignores both the concept and contextNode and always answers AbstractInheritanceModifier.
   */
  static SAbstractConcept getDefaultInheritance_id7uO8z1Cfao7(@NotNull final SAbstractConcept thisConcept, SNode contextNode) {
    return CONCEPTS.AbstractInheritanceModifier;
  }
  /**
   * Returns a constant false for every interface node, whatever its content.
   */
  static boolean hasPrimaryConstructor_id1$jFvlEi5P5(@NotNull final SNode thisNode) {
    return false;
  }
  static FunctionDeclaration getFunctionalFunction_id5g3vQLJJVGs(@NotNull final SNode thisNode) {
    // A non-functional interface returns null without walking the hierarchy.
    if (!(SPropertyOperations.getBoolean(thisNode, PROPS.isFunctional))) {
      return null;
    }
    // The filter keeps only function signatures whose source node, viewed as a
    // FunctionDeclaration, has an inheritance child that is an AbstractInheritanceModifier.
    final TypeMembersVisitor visitor = new TypeMembersVisitor(new SignatureFilter<FunctionSignature>(FunctionSignature.class) {
      protected boolean accept(FunctionSignature signature, SNode source) {
        return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(SNodeOperations.as(source, CONCEPTS.FunctionDeclaration), LINKS.inheritance), CONCEPTS.AbstractInheritanceModifier);
      }
    });
    // Starts the walk from the type that getThisType gives for this node and fills the visitor.
    // The member list is read only after this call returns.
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke(thisNode, false), visitor);
    // a functional interface must have exactly one abstract function
    if (ListSequence.fromList(visitor.getMembers()).count() != 1) {
      return null;
    }
    // With exactly one member, first() is that member. The cast to FunctionSignature matches the
    // signature class given to the filter, and the declaration behind that signature is returned.
    return ((FunctionSignature) ((SourcedSignature) ListSequence.fromList(visitor.getMembers()).first()).getSignature()).getFunctionDeclaration();
  }
  /*package*/ InterfaceDeclaration__BehaviorDescriptor() {
  }
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] arguments) {
    InterfaceDeclaration__BehaviorDescriptor.___init___(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] arguments) {
    switch (BH_METHODS.indexOf(method)) {
      // Index 0 (getDefaultInheritance) has no case here, so calling it on a node throws
      // BHMethodNotFoundException.
      case 1:
        return (T) ((Boolean) hasPrimaryConstructor_id1$jFvlEi5P5(node));

      case 2:
        return (T) ((FunctionDeclaration) getFunctionalFunction_id5g3vQLJJVGs(node));

      default:
        throw new BHMethodNotFoundException(this, method);

    }
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] arguments) {
    switch (BH_METHODS.indexOf(method)) {
      case 0:
        // Here the receiver is the concept rather than a node, and contextNode is taken from
        // arguments[0] cast to SNode.
        return (T) ((SAbstractConcept) getDefaultInheritance_id7uO8z1Cfao7(concept, ((SNode) arguments[0])));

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
   * These nested holders keep the link, concept and property handles, each created the first time
   * its class is used.
   */
  private final static class LINKS {
    /*package*/ final static SContainmentLink inheritance = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6013275720582937818L, 6013275720582937819L, "inheritance");
  }
  private final static class CONCEPTS {
    /*package*/ final static SConcept AbstractInheritanceModifier = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373618L, "jetbrains.mps.kotlin.structure.AbstractInheritanceModifier");
    /*package*/ final static SConcept FunctionDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
  }
  private final static class PROPS {
    /*package*/ final static SProperty isFunctional = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411801360063L, 5080347312211408572L, "isFunctional");
  }
}
