/*
 * Behavior descriptor for the type interface, giving default bodies for ten node methods that
 * concrete type concepts can override. The methods cover presentation, hierarchy visiting,
 * signature and substitution population, type parameters, static scope, companion type, identity
 * key, node construction and invariant projection. Calls arrive through the public SMethod
 * handles, and invokeSpecial0 maps each handle's BH_METHODS index to its static body. Two public
 * helpers, typeText and projectionText, build the written form of a named type and its type
 * arguments. projectionText calls back into toString for each argument type, so nested types are
 * printed by their own concepts.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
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
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.signed.SignatureScope;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SEnumOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class IType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept this descriptor serves, stamped on each handle and returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373441L, "jetbrains.mps.kotlin.structure.IType");

  /**
   * The boolean parameter is the erased flag passed to toString.
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  /**
   * Takes the visitor that receives the enterType and exitType calls for the types walked.
   */
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  /**
   * Receives the substitution table to fill; the default body adds nothing.
   */
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(TypeVarSubs.class, "")});
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder<Iterable<TypeParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975922L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Takes a filter and a context node, matching the casts in case 5.
   */
  public static final SMethod<SignatureScope> getStaticScope_id1ODRHGtufGw = new SMethodBuilder<SignatureScope>(new SJavaCompoundTypeImpl(SignatureScope.class)).name("getStaticScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2101455733818719008L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureFilter.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<SNode> getCompanionType_id13qggQDnK5I = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getCompanionType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1214354576461726062L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder<TypeKey>(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Returns a no-argument function that yields a node on each call.
   */
  public static final SMethod<_FunctionTypes._return_P0_E0<? extends SNode>> createConstructor_id2$1CHwF$28b = new SMethodBuilder<_FunctionTypes._return_P0_E0<? extends SNode>>(new SJavaCompoundTypeImpl(Object.class)).name("createConstructor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2954821879859257867L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> asInvariantProjection_id2gj5XQXIqKf = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("asInvariantProjection").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2599447651061181455L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Order here is the switch index in invokeSpecial0, from toString at 0 to asInvariantProjection
   * at 9; inserting a handle shifts every later case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(toString_id4nn3FPlZH$r, visitHierarchy_id5q426iHtYvR, populateTypeSignatures_id5q426iHK5S9, populateSubstitutions_id4f4W8JpwgWV, getTypeParameters_id7an2tsIdpkM, getStaticScope_id1ODRHGtufGw, getCompanionType_id13qggQDnK5I, shallowId_idJmO2PmZtH5, createConstructor_id2$1CHwF$28b, asInvariantProjection_id2gj5XQXIqKf);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The type as written; the erased flag matters only to types with type arguments, which override this.
   */
  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // Delegates to the node's generic presentation text; the erased argument is not read here.
    return (String) BaseConcept__BehaviorDescriptor.getPresentation_idhEwIMiw.invoke(__thisNode__);
  }

  /**
   * A type with no supertypes of its own: the visitor enters and leaves it.
   */
  /*package*/ static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    // A false from enterType means exitType is not called for this node.
    if (visitor.enterType(__thisNode__)) {
      visitor.exitType(__thisNode__);
    }
  }

  /**
   * A type declares no member signatures unless it overrides this.
   */
  /*package*/ static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector visitor) {
  }

  /**
   * A type without type arguments binds no type variables.
   */
  /*package*/ static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode __thisNode__, TypeVarSubs<SNode> subs) {
  }

  /*package*/ static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull SNode __thisNode__) {
    // An empty sequence rather than null, so callers can iterate without a check.
    return Sequence.fromIterable(Collections.<TypeParameterDeclaration>emptyList());
  }

  /**
   * The members reachable through the type name itself (Type.member); null when the type has none.
   */
  /*package*/ static SignatureScope getStaticScope_id1ODRHGtufGw(@NotNull SNode __thisNode__, SignatureFilter<?> filter, SNode contextNode) {
    return null;
  }

  /*package*/ static SNode getCompanionType_id13qggQDnK5I(@NotNull SNode __thisNode__) {
    // There is no companion type by default, so callers get null.
    return null;
  }

  /**
   * A key that no other type matches.
   */
  /*package*/ static TypeKey shallowId_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    return new UnmatchableType();
  }

  /**
   * Makes new nodes of this type: each call gives a fresh copy.
   */
  /*package*/ static _FunctionTypes._return_P0_E0<? extends SNode> createConstructor_id2$1CHwF$28b(@NotNull final SNode __thisNode__) {
    return new _FunctionTypes._return_P0_E0<SNode>() {
      public SNode invoke() {
        // Each invocation copies the node, so every result is a separate node the caller can
        // insert anywhere without moving this one.
        return SNodeOperations.copyNode(__thisNode__);
      }
    };
  }

  /**
   * A new projection of a copy of this type with no variance ("T" rather than "in T" or "out T").
   */
  /*package*/ static SNode asInvariantProjection_id2gj5XQXIqKf(@NotNull SNode __thisNode__) {
    // The variance property is left unset, and projectionText prints no keyword for a null
    // variance, so the result reads as the bare type.
    SNode projection = SConceptOperations.createNewNode(CONCEPTS.TypeProjection$UK);
    // A copy is attached because a node has a single parent; setting this node itself would detach
    // it from where it sits.
    SLinkOperations.setTarget(projection, LINKS.type$uO3N, SNodeOperations.copyNode(__thisNode__));
    return projection;
  }

  /**
   * The text of a type that names a declaration: the name, then its type arguments and the nullable
   * mark ("List<out T>?"); the erased form is the name alone.
   */
  public static String typeText(String name, SNode type, boolean erased) {
    // String.valueOf turns a null name into the text "null" rather than failing.
    StringBuilder text = new StringBuilder(String.valueOf(name));
    if (erased) {
      // Erased text drops the type arguments and the nullable mark alike.
      return text.toString();
    }
    // The first projection is preceded by "<" and every later one by ", "; for projections A and
    // out B after the name Map this builds "Map<A, out B".
    String separator = "<";
    for (SNode projection : SLinkOperations.getChildren(type, LINKS.typeProjections$vhti)) {
      text.append(separator).append(projectionText(projection));
      separator = ", ";
    }
    // The separator changes only once a projection is written, so an empty list adds no brackets
    // and the name Foo stays "Foo".
    if (separator.equals(", ")) {
      text.append(">");
    }
    // The nullable mark comes after the closing bracket: a nullable Foo with no arguments gives
    // "Foo?".
    return text.append((SPropertyOperations.getBoolean(type, PROPS.isNullable$WlVc) ? "?" : "")).toString();
  }

  /**
   * A type argument as written: "*", or its variance keyword (none for inv) and its type.
   */
  public static String projectionText(SNode projection) {
    // Any child that is not a TypeProjection node is written as a star.
    if (!(SNodeOperations.isInstanceOf(projection, CONCEPTS.TypeProjection$UK))) {
      return "*";
    }
    SEnumerationLiteral variance = SPropertyOperations.getEnum(projection, PROPS.variance$9nw2);
    // A null variance and the one literal matched by isMember both print nothing; any other
    // literal prints its name and a space, so a literal named out gives "out ".
    String keyword = (variance == null || SEnumOperations.isMember(variance, 2441172150877037090L) ? "" : variance.getName() + " ");
    // The argument's type is printed through the handle with erased false, so its own concept's
    // toString runs and nested arguments appear in full.
    return keyword + toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(projection, LINKS.type$uO3N), false);
  }

  /*package*/ IType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf gives -1 for a handle not in BH_METHODS, which is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // parameters[0] carries the boxed erased flag and is unboxed for the static body.
        return (T) ((String) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]));
      case 1:
        // Void methods run for their effect and return null to the caller.
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 2:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      case 3:
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      case 4:
        return (T) ((Iterable<TypeParameterDeclaration>) getTypeParameters_id7an2tsIdpkM(node));
      case 5:
        // The two parameters are cast in build2 order: the filter, then the context node.
        return (T) ((SignatureScope) getStaticScope_id1ODRHGtufGw(node, (SignatureFilter<?>) parameters[0], (SNode) parameters[1]));
      case 6:
        return (T) ((SNode) getCompanionType_id13qggQDnK5I(node));
      case 7:
        return (T) ((TypeKey) shallowId_idJmO2PmZtH5(node));
      case 8:
        // The returned function is passed back as is; it copies the node only when invoked.
        return (T) ((_FunctionTypes._return_P0_E0<? extends SNode>) createConstructor_id2$1CHwF$28b(node));
      case 9:
        return (T) ((SNode) asInvariantProjection_id2gj5XQXIqKf(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level calls share the list, but no method here is concept-level, so every call is
    // rejected.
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
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * The type link is a child of a TypeProjection node, set by asInvariantProjection and read by
   * projectionText; typeProjections is read by typeText from the node passed to it.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink type$uO3N = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2936055411798374015L, "type");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }

  /**
   * isNullable is read by typeText for the "?" mark, and variance is read from projections by
   * projectionText.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isNullable$WlVc = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
    /*package*/ static final SProperty variance$9nw2 = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, 2441172150877037100L, "variance");
  }

  /**
   * TypeProjection is created by asInvariantProjection and tested for in projectionText.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeProjection$UK = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373324L, "jetbrains.mps.kotlin.structure.TypeProjection");
  }
}
