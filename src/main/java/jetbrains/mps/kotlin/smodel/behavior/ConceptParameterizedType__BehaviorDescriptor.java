/*
 * Implements the behavior methods of ConceptParameterizedType. Its type parameter is a single
 * concept parameter, which is filled from the projection child. The hierarchy walk goes from this
 * node type through the node types of its concept's immediate superconcepts, built as
 * ShortNodeType nodes. Each type contributes the links and properties its own concept declares.
 * The runtime dispatches calls through the handles and BH_METHODS, so each handle's position in
 * that list must match a case in invokeSpecial0. The concept declaration is found through
 * getConceptType, which each node type implements itself.
 */
package jetbrains.mps.kotlin.smodel.behavior;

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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.structure.behavior.AbstractConceptDeclaration__BehaviorDescriptor;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Behavior of ConceptParameterizedType, the node types over a concept ("node<C>"): a Java class
 * stands for them, their one type parameter is the concept, which their projection gives, and
 * their members are the concept's links and properties.
 */
public final class ConceptParameterizedType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Its id is first in the behavior aspect's concept index, so the aspect returns this descriptor
   * for this concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, "jetbrains.mps.kotlin.smodel.structure.ConceptParameterizedType");

  public static final SMethod<String> getTypeErasedName_idAa0Z14exTA = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getTypeErasedName").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599115878L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<SNodeReference> getJavaClassPointer_idAa0Z14eCoU = new SMethodBuilder<SNodeReference>(new SJavaCompoundTypeImpl(Object.class)).name("getJavaClassPointer").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599142458L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  /**
   * These four handles name methods declared by the language that also declares IType, and this
   * concept supplies their bodies. The two handles above belong to this language and have no body
   * here.
   */
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder<Iterable<TypeParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975922L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(TypeVarSubs.class, ""));
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, ""));
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(SignatureCollector.class, ""));

  /**
   * invokeSpecial0 switches on a handle's position in this list. Positions 0 and 1 have no case,
   * so reordering the list breaks dispatch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getTypeErasedName_idAa0Z14exTA, getJavaClassPointer_idAa0Z14eCoU, getTypeParameters_id7an2tsIdpkM, populateSubstitutions_id4f4W8JpwgWV, visitHierarchy_id5q426iHtYvR, populateTypeSignatures_id5q426iHK5S9);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The one type parameter of a node type: its concept.
   */
  /*package*/ static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull SNode __thisNode__) {
    // The list holds exactly one new parameter object on each call.
    return Collections.<TypeParameterDeclaration>singletonList(new SingleConceptTypeParameter());
  }

  /**
   * The concept parameter takes the projection as written ("node<out C>" keeps its variance).
   */
  /*package*/ static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode __thisNode__, TypeVarSubs<SNode> mapping) {
    SNode projection = SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO);
    // Without a projection the mapping is left untouched, so the concept parameter stays
    // unsubstituted.
    if (projection != null) {
      mapping.populate(new SingleConceptTypeParameter(), projection);
    }
  }

  /**
   * The node type, then the node types of its concept's superconcepts, each walked the same way.
   */
  /*package*/ static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    // If the visitor declines the type, its supertypes are skipped and exitType is not called.
    // Otherwise exitType comes only after every supertype has been walked.
    if (visitor.enterType(__thisNode__)) {
      SNode concept = getConceptDeclaration(__thisNode__);
      // If no concept declaration is found, only this type itself is entered and exited.
      if (concept != null) {
        for (SNode superconcept : AbstractConceptDeclaration__BehaviorDescriptor.getImmediateSuperconcepts_idhMuxyK2.invoke(concept)) {
          // Each superconcept gets a fresh ShortNodeType, and the walk goes through IType's
          // dispatch, so that type's own visitHierarchy runs. Deeper superconcepts come through
          // that recursion. For C with immediate superconcepts B and I, the order is enter C, walk
          // B, walk I, exit C.
          IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(createShortNodeType(superconcept), visitor);
        }
      }
      visitor.exitType(__thisNode__);
    }
  }

  /**
   * The links and properties that the concept itself declares, each read and assigned as node.name;
   * those of the superconcepts come with their node types in the hierarchy.
   */
  /*package*/ static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector visitor) {
    // Only direct children of the concept declaration are read; the two filters below sort them
    // into links and properties.
    List<SNode> declarations = SNodeOperations.getChildren(getConceptDeclaration(__thisNode__));
    // Every link yields both a getter and a setter signature, so any link can be read and
    // assigned. The receiver type is null.
    visitor.addDeclarations(SNodeOperations.ofConcept(declarations, CONCEPTS.LinkDeclaration$1p), null, LinkSignature.class, (SNode link) -> Arrays.asList(new LinkSignature(link, AccessorKind.GETTER), new LinkSignature(link, AccessorKind.SETTER)));
    // Properties are declared as assignable, so each one also gets a setter. The receiver type is
    // null.
    PropertySignature.declareAllTo(SNodeOperations.ofConcept(declarations, CONCEPTS.PropertyDeclaration$1S), true, null, visitor);
  }

  /*package*/ ConceptParameterizedType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Node initialization runs the empty ___init___, so creating a node of this concept sets
    // nothing.
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle that is not in BH_METHODS fails here, before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // getTypeErasedName and getJavaClassPointer are abstract: each node type gives its own
      case 2:
        return (T) ((Iterable<TypeParameterDeclaration>) getTypeParameters_id7an2tsIdpkM(node));
      case 3:
        // The void methods take their single argument from parameters[0] and return null.
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      case 4:
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 5:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      default:
        // Positions 0 and 1, getTypeErasedName and getJavaClassPointer, reach this branch.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No method here can be called on the concept itself without a node.
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // This is the same list the dispatch indexes, so it shows the methods in their dispatch order.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The concept declaration that the node type's concept type points to; null where it is not found.
   */
  private static SNode getConceptDeclaration(SNode type) {
    // getConceptType goes through the IBehaviorMethodCaller handle, which has no body there, so
    // the node's own concept implements it. Its concept reference gives the declaration.
    return SLinkOperations.getTarget((SNode) IBehaviorMethodCaller__BehaviorDescriptor.getConceptType_id28CvMylq0Pm.invoke(type), LINKS.concept$PItp);
  }

  private static SNode createShortNodeType(SNode concept) {
    // The built node is not attached to any model. It has only its concept reference and serves as
    // a hierarchy step for one superconcept.
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ShortNodeType$YF);
    builder.setReferenceTarget(LINKS.concept$qJcX, concept);
    return builder.getResult();
  }

  /**
   * projection belongs to this concept; the first concept link belongs to the concept type that
   * getConceptType returns, and the second to ShortNodeType.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink projection$IJnO = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    /*package*/ static final SReferenceLink concept$qJcX = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
  }

  /**
   * LinkDeclaration and PropertyDeclaration are the structure-language concepts used to sort a
   * concept declaration's children.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkDeclaration$1p = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration");
    /*package*/ static final SConcept PropertyDeclaration$1S = MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration");
    /*package*/ static final SConcept ShortNodeType$YF = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, "jetbrains.mps.kotlin.smodel.structure.ShortNodeType");
  }
}
