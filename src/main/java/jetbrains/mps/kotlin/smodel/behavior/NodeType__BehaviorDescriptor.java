/*
 * Supplies the behavior methods of the NodeType concept to the MPS behavior runtime. Static
 * SMethod descriptors are collected in BH_METHODS, and invokeSpecial0 looks up a requested
 * descriptor's index in that list and calls the matching static implementation with the node. Most
 * of the logic sits in getConceptType, which derives a concept type from the node's projection
 * child or else builds a new concept type node. The constructor supplier uses that result, and
 * toString falls back to it when there is no projection. The nested LINKS, CONCEPTS and PROPS
 * classes hold the metamodel handles that these methods read and build with.
 */
package jetbrains.mps.kotlin.smodel.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;
import jetbrains.mps.typechecking.TypecheckingFacade;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The descriptor keeps no per-node state: every field is static, and its constructor is
 * package-private.
 */
public final class NodeType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Handle of the NodeType concept that these methods belong to, returned by getConcept and
   * attached to every SMethod below.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L, "jetbrains.mps.kotlin.smodel.structure.NodeType");
  /**
   * Each SMethod descriptor records a method's name, return type, parameters and base method id.
   * Dispatch matches an incoming method against these instances through BH_METHODS.indexOf.
   */
  public static final SMethod<String> getTypeErasedName_idAa0Z14exTA = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getTypeErasedName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599115878L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<SNodeReference> getJavaClassPointer_idAa0Z14eCoU = new SMethodBuilder<SNodeReference>(new SJavaCompoundTypeImpl(Object.class)).name("getJavaClassPointer").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(687366223599142458L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<SNode> getConceptType_id28CvMylq0Pm = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getConceptType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008640019798L).languageId(-5834699066523825830L, -1488743189847850098L).build2(new SParameter[0]);
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder<_FunctionTypes._return_P0_E0<? extends SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * This is the only method that takes a parameter, a boolean, so invokeSpecial0 must pass exactly
   * one Boolean for it.
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  /**
   * The order here fixes the indices that the switch in invokeSpecial0 uses: index 0 is
   * getTypeErasedName and index 4 is toString. Reordering the list without changing the switch
   * would call the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getTypeErasedName_idAa0Z14exTA, getJavaClassPointer_idAa0Z14eCoU, getConceptType_id28CvMylq0Pm, createConstructor_id2$1CHwF$28b, toString_id4nn3FPlZH$r);

  /**
   * Called from initNode for every constructor. The concept has nothing to initialise, so the body
   * is empty.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The erased name is the same constant for every node, whatever projection it has.
   */
  static String getTypeErasedName_idAa0Z14exTA(@NotNull SNode __thisNode__) {
    return "SNode";
  }

  /**
   * Builds a fresh pointer on every call, to the SNode class stub in the OpenAPI Java model. The
   * result does not depend on the node.
   */
  static SNodeReference getJavaClassPointer_idAa0Z14eCoU(@NotNull SNode __thisNode__) {
    return new SNodePointer("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.model(MPS.OpenAPI/)", "~SNode");
  }

  /**
   * Returns the concept type that this node type is parameterised by, in one of three ways. It is
   * the projection's own type node when that is already a ConceptType. It is a coerced type when
   * the projection holds another type. Otherwise it is a newly created concept type.
   */
  static SNode getConceptType_id28CvMylq0Pm(@NotNull SNode __thisNode__) {
    SNode proj = SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO);
    // The projection is used only when it is a TypeProjection whose variance is not the one enum
    // member checked here. A missing projection (null), any other concept, or that variance all go
    // to the fallback below.
    if (SNodeOperations.isInstanceOf(proj, CONCEPTS.TypeProjection$5e) && !SEnumOperations.isMember(SPropertyOperations.getEnum(proj, PROPS.variance$9nw2), 2441172150877036938L)) {
      if (SNodeOperations.isInstanceOf(SLinkOperations.getTarget(proj, LINKS.type$x3no), CONCEPTS.ConceptType$Jb)) {
        // The child is returned as it is, not copied, so callers that attach it elsewhere must
        // copy it first, as createConstructor does.
        return SNodeOperations.cast(SLinkOperations.getTarget(proj, LINKS.type$x3no), CONCEPTS.ConceptType$Jb);
      }
      // Relies on the typechecking context of the current thread to coerce the projection's type
      // to a ConceptType. Example: if the type is not itself a ConceptType, the coerced form is
      // returned rather than the written node.
      return TypecheckingFacade.getFromContext().coerceType(SLinkOperations.getTarget(proj, LINKS.type$x3no), CONCEPTS.ConceptType$Jb);
    }
    // no usable projection: fall back to a concept type pointing to a fixed concept of lang.core.structure
    SNode concept = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType"));
    SLinkOperations.setPointer(concept, LINKS.concept$PItp, new SNodePointer("r:00000000-0000-4000-0000-011c89590288(jetbrains.mps.lang.core.structure)", "1133920641626"));
    return concept;
  }

  /**
   * The returned supplier captures the node and calls getConceptType only when it runs. Each call
   * of the supplier therefore builds new nodes that reflect the node's state at that moment, not
   * at creation time.
   */
  @ApiStatus.Experimental
  static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull SNode __thisNode__) {
    return () -> {
      // The call target's function reference points to a fixed node in the smodel runtime library
      // model.
      SNode callExpression = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget"));
      callExpression.setReference(LINKS.function$Weyv, new SNodePointer("r:4cc53280-f3bd-4909-ac6e-932df5f37f0f(jetbrains.mps.kotlin.smodel.runtime.lib)", "4636219349448146803"));
      SLinkOperations.setNewChild(callExpression, LINKS.lambda$U$kC, null);
      // Wraps a copy of the concept type in a ReceiverType and uses it as the operand of a
      // NavigationOperation whose target is the call. The copy keeps the node's own projection
      // child from being moved into the new tree.
      return createNavigationOperation_e7yt7u_a5a0a0d(createReceiverType_e7yt7u_a0a0a5a0a0d(SNodeOperations.copyNode((SNode) IBehaviorMethodCaller__BehaviorDescriptor.getConceptType_id28CvMylq0Pm.invoke(__thisNode__))), callExpression);
    };
  }

  /**
   * "SNode" when erased; otherwise the projection as written, "node<out concept[Shape]>", or the
   * concept type that stands for a missing one.
   */
  static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // With erased set, the projection is ignored and the result matches getTypeErasedName.
    if (erased) {
      return "SNode";
    }
    SNode proj = SLinkOperations.getTarget(__thisNode__, LINKS.projection$IJnO);
    // Example: a node whose projection is absent yields "node<" plus the text of the fallback
    // concept type plus ">". A present projection is rendered through projectionText instead, even
    // one that getConceptType would ignore.
    return "node<" + ((proj == null ? IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(getConceptType_id28CvMylq0Pm(__thisNode__), false) : IType__BehaviorDescriptor.projectionText(proj))) + ">";
  }

  /*package*/ NodeType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The constructor and parameters are ignored, so every construction path runs the same empty
    // initialiser.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Methods not declared in this descriptor give index -1 and throw before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    Object result;
    switch (methodIndex) {
      case 0:
        result = getTypeErasedName_idAa0Z14exTA(node);
        break;
      case 1:
        result = getJavaClassPointer_idAa0Z14eCoU(node);
        break;
      case 2:
        result = getConceptType_id28CvMylq0Pm(node);
        break;
      case 3:
        result = createConstructor_id2$1CHwF$28b(node);
        break;
      case 4:
        // Unboxes the first parameter, so parameters must be non-null and hold a Boolean at index
        // 0.
        result = toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
        break;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
    // The cast is unchecked; the runtime relies on the SMethod's declared type matching what the
    // chosen implementation returns.
    return (T) result;
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level dispatch has no cases, so every call ends in BHMethodNotFoundException. All
    // five methods here need a node.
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
    // Returns the shared list itself, whose order also drives dispatch.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Metamodel handles for the links that getConceptType reads and the node builders fill. Each is
   * identified by language, concept and link ids.
   */
  private static final class LINKS {
    static final SContainmentLink projection$IJnO = MetaAdapterFactory.getContainmentLink(-1488743189847850098L, -5834699066523825830L, 687366223599231263L, 2461357008640038736L, "projection");
    static final SContainmentLink type$x3no = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
    static final SContainmentLink lambda$U$kC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
    static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
  }

  /**
   * Concept handles used for instance checks, for the coercion target, and as the declared
   * concepts of the built children.
   */
  private static final class CONCEPTS {
    static final SConcept TypeProjection$5e = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
    static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
    static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
    static final SInterfaceConcept INavigationTarget$Ae = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
    static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
    static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  /**
   * The variance property of TypeProjection, read as an enum in getConceptType.
   */
  private static final class PROPS {
    static final SProperty variance$9nw2 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }

  /**
   * Builds a NavigationOperation with the given operand and target as its operand and target
   * children. It is used only by the createConstructor supplier.
   */
  private static SNode createNavigationOperation_e7yt7u_a5a0a0d(SNode operand, SNode target) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NavigationOperation$4I);
    builder.forChild(LINKS.operand$YS5t).initNode(operand, CONCEPTS.IExpression$2i, true);
    builder.forChild(LINKS.target$C6zp).initNode(target, CONCEPTS.INavigationTarget$Ae, true);
    return builder.getResult();
  }

  /**
   * Builds a ReceiverType whose type child is the given node. The caller passes a copy so that the
   * original stays where it is.
   */
  private static SNode createReceiverType_e7yt7u_a0a0a5a0a0d(SNode type) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ReceiverType$$f);
    builder.forChild(LINKS.type$NVFj).initNode(type, CONCEPTS.IType$Ni, true);
    return builder.getResult();
  }
}
