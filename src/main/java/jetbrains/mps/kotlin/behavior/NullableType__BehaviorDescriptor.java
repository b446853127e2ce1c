/*
 * Supplies the behavior of the NullableType concept, a node holding one child type under its
 * "type" containment link. Most methods read that child and hand the call to the child's IType
 * behavior; the text methods wrap the child's text as "(...)?", and getCompanionType builds a new
 * NullableType around the child's companion. The runtime reaches these methods through
 * invokeSpecial0, which finds the requested SMethod's position in BH_METHODS and switches on it,
 * so the list order and the case numbers must stay in step.
 */
package jetbrains.mps.kotlin.behavior;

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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * One descriptor serves the whole concept; getConcept reports CONCEPT, and getDeclaredMethods
 * reports BH_METHODS as the methods this concept overrides.
 */
public final class NullableType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor answers for, looked up with the same ids and name as
   * CONCEPTS.NullableType$E0.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(
    7726075525814437080L,
    -8381206711511361911L,
    183384254773978485L,
    "jetbrains.mps.kotlin.structure.NullableType"
  );

  /**
   * Holds the one containment link, "type", which every behavior method below reads to reach the
   * wrapped child.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$Tm0J = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 183384254773978485L, 183384254773980948L, "type");
  }

  /**
   * Each SMethod records a name, return type, modifiers, access and the base method and language
   * it overrides; these objects are the keys that invokeSpecial0 looks up, so a caller must pass
   * these exact instances or equal ones.
   */
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  public static final SMethod<String> getDetailedPresentation_id22G2W3WJ92t = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getDetailedPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2354269628709769373L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  /**
   * The return type is given as Object.class because a parameterized type such as
   * Iterable<TypeParameterDeclaration> has no class literal; the generic field type carries the
   * real type.
   */
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975922L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(TypeVarSubs.class, "")});
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<SignatureScope> getStaticScope_id1ODRHGtufGw = new SMethodBuilder(new SJavaCompoundTypeImpl(SignatureScope.class)).name("getStaticScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2101455733818719008L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureFilter.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<SNode> getCompanionType_id13qggQDnK5I = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getCompanionType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1214354576461726062L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Declared with the primitive boolean.class, so case 10 of the dispatcher boxes the result
   * before casting it to T.
   */
  public static final SMethod<Boolean> showParenthesis_id3PNJzGvtdRU = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("showParenthesis").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4428092019775430138L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * A method's position in this list is its case number in invokeSpecial0; inserting, removing or
   * reordering an entry without renumbering the switch would send calls to the wrong method.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(
    getPresentation_idhEwIMiw,
    getDetailedPresentation_id22G2W3WJ92t,
    getTypeParameters_id7an2tsIdpkM,
    visitHierarchy_id5q426iHtYvR,
    populateTypeSignatures_id5q426iHK5S9,
    populateSubstitutions_id4f4W8JpwgWV,
    toString_id4nn3FPlZH$r,
    getStaticScope_id1ODRHGtufGw,
    getCompanionType_id13qggQDnK5I,
    shallowId_idJmO2PmZtH5,
    showParenthesis_id3PNJzGvtdRU,
    createConstructor_id2$1CHwF$28b
  );

  /**
   * FunctionType is tested by showParenthesis; NullableType and IType are used by
   * createNullableType_4slpez_a0a8 to build a new node and its child.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept FunctionType$ig = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373245L, "jetbrains.mps.kotlin.structure.FunctionType");
    /*package*/ static final SConcept NullableType$E0 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 183384254773978485L, "jetbrains.mps.kotlin.structure.NullableType");
    /*package*/ static final SInterfaceConcept IType$Ni = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");
  }

  /**
   * The concept keeps no per-node state, so construction has nothing to set up; initNode calls
   * this for every new node.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Takes the child's presentation through the base concept behavior and wraps it, so a child
   * presented as "Int" gives "(Int)?".
   */
  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    return '(' + ((String)BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J))) + ")?";
  }

  /**
   * Same wrapping as getPresentation, applied to the child's detailed presentation.
   */
  static String getDetailedPresentation_id22G2W3WJ92t(@NotNull SNode __thisNode__) {
    return '(' + ((String)BaseConcept__BehaviorDescriptor.getDetailedPresentation_id22G2W3WJ92t.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J))) + ")?";
  }

  /**
   * Returns whatever the child reports, unchanged; the wrapper adds no type parameters of its own.
   */
  static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull SNode __thisNode__) {
    return (Iterable<TypeParameterDeclaration>)IType__BehaviorDescriptor.getTypeParameters_id7an2tsIdpkM.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J));
  }

  /**
   * The visitor is passed straight to the child, so the walk sees the child's supertypes and
   * nothing extra from the wrapper.
   */
  static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), visitor);
  }

  /**
   * Forwards the collector to the child, so the signatures gathered are those of the child type.
   */
  static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector visitor) {
    IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), visitor);
  }

  /**
   * Substitutions are filled in by the child; the map passed in is the one the child writes to.
   */
  static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode __thisNode__, TypeVarSubs<SNode> subs) {
    IType__BehaviorDescriptor.populateSubstitutions_id4f4W8JpwgWV.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), subs);
  }

  /**
   * The erased flag goes to the child unchanged and the result is wrapped, so a child rendered as
   * "() -> Unit" gives "(() -> Unit)?".
   */
  static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    return '(' + ((String)IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), erased)) + ")?";
  }

  /**
   * Filter and context node go to the child as given, and its scope is returned without narrowing
   * for nullability.
   */
  static SignatureScope getStaticScope_id1ODRHGtufGw(@NotNull SNode __thisNode__, SignatureFilter<?> filter, SNode contextNode) {
    return (SignatureScope)IType__BehaviorDescriptor.getStaticScope_id1ODRHGtufGw.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), filter, contextNode);
  }

  @ApiStatus.Experimental
  static SNode getCompanionType_id13qggQDnK5I(@NotNull SNode __thisNode__) {
    // Asks the child for its companion type first; the wrapper itself is not consulted.
    SNode type = (SNode)IType__BehaviorDescriptor.getCompanionType_id13qggQDnK5I.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J));
    // Wraps that companion in a fresh NullableType, so the result keeps the nullable marker.
    return NullableType__BehaviorDescriptor.createNullableType_4slpez_a0a8(type);
  }

  @NotNull
  static TypeKey shallowId_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // Without a child there is nothing to delegate to, so a fresh UnmatchableType is returned;
    // this keeps the result non-null as the annotation promises.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J) == null) {
      return new UnmatchableType();
    }
    // Otherwise the key is the child's own key, so a nullable type and its child share the same
    // shallow id.
    return (TypeKey)IType__BehaviorDescriptor.shallowId_idJmO2PmZtH5.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J));
  }

  static boolean showParenthesis_id3PNJzGvtdRU(@NotNull SNode __thisNode__) {
    // Parentheses are asked for only when the child is a FunctionType, because "() -> Unit?" would
    // read differently from "(() -> Unit)?".
    return SNodeOperations.isInstanceOf(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J), CONCEPTS.FunctionType$ig);
  }

  @ApiStatus.Experimental
  static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull SNode __thisNode__) {
    // Unlike getCompanionType, the child's constructor factory is returned as is, with no nullable
    // wrapping.
    return (_FunctionTypes._return_P0_E0<? extends SNode>)IType__BehaviorDescriptor.createConstructor_id2$1CHwF$28b.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$Tm0J));
  }

  /*package*/ NullableType__BehaviorDescriptor() {
  }

  /**
   * Ignores the constructor and its parameters and runs the empty ___init___ for the node.
   */
  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // indexOf compares with equals, so a method not declared here gives -1 and ends in
    // BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Each case number is the method's index in BH_METHODS; arguments are taken from parameters by
    // position and cast to the declared parameter types.
    switch (methodIndex) {
      case 0:
        return (T)getPresentation_idhEwIMiw(node);
      case 1:
        return (T)getDetailedPresentation_id22G2W3WJ92t(node);
      case 2:
        return (T)getTypeParameters_id7an2tsIdpkM(node);
      case 3:
        // The void methods run for their effect and the dispatcher returns null in their place.
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor)parameters[0]);
        return null;
      case 4:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector)parameters[0]);
        return null;
      case 5:
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>)parameters[0]);
        return null;
      case 6:
        // The boxed Boolean from parameters is unboxed into the erased argument.
        return (T)toString_id4nn3FPlZH$r(node, (Boolean)parameters[0]);
      case 7:
        return (T)getStaticScope_id1ODRHGtufGw(node, (SignatureFilter<?>)parameters[0], (SNode)parameters[1]);
      case 8:
        return (T)getCompanionType_id13qggQDnK5I(node);
      case 9:
        return (T)shallowId_idJmO2PmZtH5(node);
      case 10:
        // The primitive result is boxed explicitly so that it can be cast to the generic T.
        return (T)(Boolean)showParenthesis_id3PNJzGvtdRU(node);
      case 11:
        return (T)createConstructor_id2$1CHwF$28b(node);
    }
    // Reached only if an index has no case, which cannot happen while BH_METHODS and the switch
    // match.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * The concept-level entry point used for static behavior calls; this concept declares none, so a
   * found index still ends in the exception below.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // no static methods
    }
    // Every call that reaches here fails with BHMethodNotFoundException, since the empty switch
    // handles no index.
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself; it comes from Arrays.asList, so it is fixed in size.
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Builds a new NullableType node and sets the given node as its "type" child, typed by the IType
   * concept; used only by getCompanionType.
   */
  private static SNode createNullableType_4slpez_a0a8(SNode type) {
    SNodeBuilder builder = new SNodeBuilder().init(CONCEPTS.NullableType$E0);
    builder.forChild(LINKS.type$Tm0J).initNode(type, CONCEPTS.IType$Ni, true);
    // The finished node is returned; it is not attached to any parent or model here.
    return builder.getResult();
  }
}
