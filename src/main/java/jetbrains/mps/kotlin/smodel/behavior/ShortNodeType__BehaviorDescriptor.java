/*
 * Supplies the runtime behavior of the ShortNodeType concept, a node type whose single reference
 * link named "concept" points at a concept. Each behavior method is published as an SMethod
 * constant, listed in BH_METHODS, and reached through invokeSpecial0, which switches on the
 * constant's position in that list. Most results are built from the referenced concept:
 * getConceptType wraps it in a fresh ConceptType node, toString and populateSubstitutions go on
 * from that ConceptType, and createConstructor turns it into a navigation expression. The Java
 * class pointer and the shallow type key are fixed and do not depend on the node.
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
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.types.identifiers.ClassTypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.SNodePointer;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Holds no state of its own; every method is static and takes the node it acts on, so one
 * descriptor instance serves all ShortNodeType nodes.
 */
public final class ShortNodeType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, "jetbrains.mps.kotlin.smodel.structure.ShortNodeType");
  /**
   * Each SMethod records its name, return type, parameter types, owning concept and the id of the
   * base method it implements, and callers invoke the behavior through these constants.
   */
  public static final SMethod<SNode> getConceptType_id28CvMylq0Pm = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getConceptType").modifiers(8, AccessPrivileges.PUBLIC).concept(ShortNodeType__BehaviorDescriptor.CONCEPT).baseMethodId(2461357008640019798L).languageId(-5834699066523825830L, -1488743189847850098L).build2();
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(ShortNodeType__BehaviorDescriptor.CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(boolean.class, ""));
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(ShortNodeType__BehaviorDescriptor.CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(SMethodBuilder.createJavaParameter(TypeVarSubs.class, ""));
  public static final SMethod<SNodeReference> getJavaClassPointer_idAa0Z14eCoU = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getJavaClassPointer").modifiers(8, AccessPrivileges.PUBLIC).concept(ShortNodeType__BehaviorDescriptor.CONCEPT).baseMethodId(687366223599142458L).languageId(-5834699066523825830L, -1488743189847850098L).build2();
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(ShortNodeType__BehaviorDescriptor.CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(ShortNodeType__BehaviorDescriptor.CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2();
  /**
   * The order here is the contract with both invokeSpecial0 switches: index 0 is getConceptType
   * through index 5 createConstructor, so inserting or reordering an entry requires renumbering
   * the cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    getConceptType_id28CvMylq0Pm,
    toString_id4nn3FPlZH$r,
    populateSubstitutions_id4f4W8JpwgWV,
    getJavaClassPointer_idAa0Z14eCoU,
    shallowId_idJmO2PmZtH5,
    createConstructor_id2$1CHwF$28b
  );

  /**
   * Does nothing; it exists so initNode has a per-node initialization step to call.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
  }

  /**
   * Builds a new ConceptType node on every call, holding whatever the concept link currently
   * targets, so callers get a copy they may attach or change without touching this node.
   */
  static SNode getConceptType_id28CvMylq0Pm(@NotNull final SNode __thisNode__) {
    return createConceptType_7xg5x8_a0a0(SLinkOperations.getTarget(__thisNode__, LINKS.concept$qJcX));
  }

  /**
   * Erased form is always the plain "SNode"; otherwise the concept type is wrapped, e.g. a concept
   * type that prints as "Foo" gives "node<Foo>".
   */
  static String toString_id4nn3FPlZH$r(@NotNull final SNode __thisNode__, boolean erased) {
    if (erased) {
      return "SNode";
    } else {
      StringBuilder builder = new StringBuilder();
      builder.append("node<");
      // Invoked through the SMethod rather than the static helper, so an override of
      // getConceptType on a subconcept is the one used.
      SNode conceptType = ((SNode) IBehaviorMethodCaller__BehaviorDescriptor.getConceptType_id28CvMylq0Pm.invoke(__thisNode__));
      // Passes false so the nested concept type is also rendered in its unerased form.
      builder.append(IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(conceptType, new Object[]{false}));
      builder.append(">");
      return builder.toString();
    }
  }

  /**
   * Binds a new SingleConceptTypeParameter to the invariant projection of the concept type, so
   * generic code substituting that parameter sees exactly this node's concept type.
   */
  static void populateSubstitutions_id4f4W8JpwgWV(@NotNull final SNode __thisNode__, final TypeVarSubs<SNode> mapping) {
    mapping.populate(new SingleConceptTypeParameter(), (SNode) IType__BehaviorDescriptor.asInvariantProjection_id2gj5XQXIqKf.invoke((SNode) IBehaviorMethodCaller__BehaviorDescriptor.getConceptType_id28CvMylq0Pm.invoke(__thisNode__)));
  }

  /**
   * Points to the same fixed class for every node, whatever concept it names.
   */
  static SNodeReference getJavaClassPointer_idAa0Z14eCoU(@NotNull final SNode __thisNode__) {
    return new SNodePointer("8865b7a8-5271-43d3-884c-6fd1d9cfdd34/java:org.jetbrains.mps.openapi.model(MPS.OpenAPI/)", "~SNode");
  }

  /**
   * The key ignores the concept link, so two ShortNodeTypes over different concepts share one
   * shallow identity and differ only in a deeper comparison.
   */
  static TypeKey shallowId_idJmO2PmZtH5(@NotNull final SNode __thisNode__) {
    return new ClassTypeKey(new SNodePointer("r:e4815086-4c30-49cb-8870-1731d8a054ca(jetbrains.mps.kotlin.smodel.structure)", "8163976557869562761"));
  }

  /**
   * Returns a factory instead of a node; each call of the returned lambda builds a new, unattached
   * expression tree.
   */
  @ApiStatus.Experimental
  static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull final SNode __thisNode__) {
    return () -> {
      // Starts with a call target that references a fixed function, not one chosen from this node.
      SNode callExpression = SConceptOperations.createNewNode(MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 4662566628538082515L, "jetbrains.mps.kotlin.structure.FunctionCallTarget"));
      callExpression.setReference(LINKS.function$Weyv, new SNodePointer("r:4cc53280-f3bd-4909-ac6e-932df5f37f0f(jetbrains.mps.kotlin.smodel.runtime.lib)", "4636219349448146803"));
      // Requests a new child in the lambda slot without naming a concept.
      SLinkOperations.setNewChild(callExpression, LINKS.lambda$U$kC, null);
      // Wraps the call in a navigation whose receiver is a ReceiverType over this node's concept.
      // The concept link is read when the lambda runs, not when createConstructor is called.
      return createNavigationOperation_7xg5x8_a5a0a0f(createReceiverType_7xg5x8_a0a0a5a0a0f(SLinkOperations.getTarget(__thisNode__, LINKS.concept$qJcX)), callExpression);
    };
  }

  ShortNodeType__BehaviorDescriptor() {
  }

  /**
   * Ignores the constructor and its parameters; all nodes get the same empty initialization.
   */
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  /**
   * Looks up the method by its position in BH_METHODS. Parameters are cast without checks: case 1
   * unboxes parameters[0] as a boolean and case 2 casts it to TypeVarSubs, so a missing or wrongly
   * typed argument fails here.
   */
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex >= 0) {
      switch (methodIndex) {
        case 0:
          return (T) getConceptType_id28CvMylq0Pm(node);
        case 1:
          return (T) toString_id4nn3FPlZH$r(node, ((boolean) parameters[0]));
        case 2:
          populateSubstitutions_id4f4W8JpwgWV(node, ((TypeVarSubs<SNode>) parameters[0]));
          // populateSubstitutions returns void, so the Void-typed call yields null.
          return null;
        case 3:
          return (T) getJavaClassPointer_idAa0Z14eCoU(node);
        case 4:
          return (T) shallowId_idJmO2PmZtH5(node);
        case 5:
          return (T) createConstructor_id2$1CHwF$28b(node);
      }
    }
    // Reached for any SMethod not listed in BH_METHODS, including methods of other concepts.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * All declared methods act on a node instance, so the switch has no cases and every
   * concept-level call ends in the exception below.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex >= 0) {
      switch (methodIndex) {
      }
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself; its order must stay in step with the dispatch indices.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Used by getConceptType; it sets only the concept reference on the new ConceptType.
   */
  private static SNode createConceptType_7xg5x8_a0a0(SNode concept) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ConceptType$Jb);
    builder.setReferenceTarget(LINKS.concept$PItp, concept);
    return builder.getResult();
  }

  /**
   * Places the operand under the operand link and the target under the target link, giving
   * IExpression and INavigationTarget as the expected child concepts.
   */
  private static SNode createNavigationOperation_7xg5x8_a5a0a0f(SNode operand, SNode target) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NavigationOperation$4I);
    builder.forChild(LINKS.operand$YS5t).initNode(operand, CONCEPTS.IExpression$2i, true);
    builder.forChild(LINKS.target$C6zp).initNode(target, CONCEPTS.INavigationTarget$Ae, true);
    return builder.getResult();
  }

  private static SNode createReceiverType_7xg5x8_a0a0a5a0a0f(SNode concept) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.ReceiverType$$f);
    // Builds the same ConceptType shape as createConceptType, but as a contained child of the
    // ReceiverType rather than as a standalone node.
    builder.forChild(LINKS.type$NVFj).init(CONCEPTS.ConceptType$Jb).setReferenceTarget(LINKS.concept$PItp, concept);
    return builder.getResult();
  }

  /**
   * Link handles resolved once from the language and link ids and shared by all methods; both
   * reference links named "concept" are distinct, one on ShortNodeType and one on ConceptType.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink concept$qJcX = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L, 7030867043393551678L, "concept");
    /*package*/ static final SReferenceLink function$Weyv = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2936055411798373439L, 1991556721072067817L, "function");
    /*package*/ static final SContainmentLink lambda$U$kC = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7027413324315184167L, 2936055411798374269L, "lambda");
    /*package*/ static final SReferenceLink concept$PItp = MetaAdapterFactory.getReferenceLink(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, 2461357008640155241L, "concept");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink type$NVFj = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, 2936055411798374592L, "type");
  }

  /**
   * Concept handles resolved once for the node builders; the two interface concepts serve only as
   * expected child concepts in createNavigationOperation.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ConceptType$Jb = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L, "jetbrains.mps.kotlin.smodel.structure.ConceptType");
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
    /*package*/ static final SInterfaceConcept IExpression$2i = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373584L, "jetbrains.mps.kotlin.structure.IExpression");
    /*package*/ static final SInterfaceConcept INavigationTarget$Ae = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");
    /*package*/ static final SConcept ReceiverType$$f = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373697L, "jetbrains.mps.kotlin.structure.ReceiverType");
  }
}
