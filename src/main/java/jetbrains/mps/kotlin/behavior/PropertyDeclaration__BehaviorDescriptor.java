/*
 * Implements the behavior methods of the Kotlin PropertyDeclaration concept, which are called
 * reflectively through SMethod handles rather than directly. Each public static SMethod field
 * describes one method, and BH_METHODS lists them in a fixed order. The node-level invokeSpecial0
 * maps a handle's position in that list to the matching static implementation and casts the
 * untyped argument array. The implementations read the node's receiverType, declaration and
 * typeParameters children and its isReadonly flag, and hand most of the work to other behavior
 * descriptors. Null checks on arguments and return values all go through reportNull, which turns a
 * numeric code into an exception message.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.ArrayList;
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
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.scopes.signed.ScopeCollector;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.scopes.runtime.HidingByNameScope;
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.scopes.runtime.ScopeUtils;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class PropertyDeclaration__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept these behaviors belong to. Every SMethod below is built with it, and getConcept
   * returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, "jetbrains.mps.kotlin.structure.PropertyDeclaration");

  /**
   * Containment links read by the implementations. receiverType and typeParameters come back empty
   * when absent, and callers below branch on that.
   */
  private static final class LINKS {

    /*package*/ static final SContainmentLink receiverType = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186304290L, 8521376398798405093L, "receiverType");
    /*package*/ static final SContainmentLink declaration = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, 1314219036499436525L, "declaration");
    /*package*/ static final SContainmentLink typeParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  }


  /**
   * Concepts used for the enclosing-class lookup, the scope kind test, the cast of the parent and
   * the annotation use-site test. The use-site ones are compared with isExactly, so a subconcept
   * of one of them does not match.
   */
  private static final class CONCEPTS {

    /*package*/
    static final SInterfaceConcept IClassLike = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
    /*package*/
    static final SInterfaceConcept INamedConcept = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
    /*package*/
    static final SInterfaceConcept ITypeParameter = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, "jetbrains.mps.kotlin.structure.ITypeParameter");
    /*package*/
    static final SConcept ClassDeclaration = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373481L, "jetbrains.mps.kotlin.structure.ClassDeclaration");
    /*package*/
    static final SInterfaceConcept IThisReceiverProvider = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 601663393864998736L, "jetbrains.mps.kotlin.structure.IThisReceiverProvider");
    /*package*/
    static final SConcept PropertyUseSiteTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373365L, "jetbrains.mps.kotlin.structure.PropertyUseSiteTarget");
    /*package*/
    static final SConcept FieldUseSiteTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373364L, "jetbrains.mps.kotlin.structure.FieldUseSiteTarget");
    /*package*/
    static final SConcept GetUseSiteTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373366L, "jetbrains.mps.kotlin.structure.GetUseSiteTarget");
    /*package*/
    static final SConcept SetparamUseSiteTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373370L, "jetbrains.mps.kotlin.structure.SetparamUseSiteTarget");
    /*package*/
    static final SConcept SetUseSiteTarget = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373367L, "jetbrains.mps.kotlin.structure.SetUseSiteTarget");
  }

  /**
   * name is read from the declaration child for presentation, and isReadonly decides whether
   * setter-related annotation targets are accepted.
   */
  private static final class PROPS {

    /*package*/ static final SProperty name = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    /*package*/ static final SProperty isReadonly = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 1314219036499415210L, 2936055411806090009L, "isReadonly");
  }

  /**
   * Each handle records the name, return type, public access, the base method it overrides and its
   * parameter types. The parameter order given here must match the casts applied to the argument
   * array in invokeSpecial0.
   */
  public static final SMethod<Void> populateDeclarations_id213J8cgCCAN = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2324909103759133107L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<Void> populateSignatures_id18X2O0FJBER = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1314219036501768887L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<List<SNode>> getDeclarations_id7RZWrHVaXCH = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getDeclarations").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(9079241161329859117L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
  public static final SMethod<Scope> getScope_id52_Geb4QDV$ = new SMethodBuilder(new SJavaCompoundTypeImpl(Scope.class)).name("getScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5811245382203252452L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[]{});
  public static final SMethod<SNode> getVariablesReceiverType_id75chmMYhcwP = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getVariablesReceiverType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8163976557866829877L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
  public static final SMethod<Iterable<TypeParameterDeclaration>> getVariablesTypeParameters_id73s7TtK_Wrc = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getVariablesTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8132409762413790924L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
  public static final SMethod<Boolean> collectScope_id7DyvjiA20yV = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("collectScope").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8818748685422168251L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(ScopeCollector.class, ""), SMethodBuilder.createJavaParameter(Object.class, "")});
  public static final SMethod<Iterable<TypeReference>> getThisTypeReferences_idxpyqH1FuA0 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getThisTypeReferences").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(601663393865001344L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{});
  public static final SMethod<Boolean> isAnnotationTargetAllowed_id6nA1THM505G = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAnnotationTargetAllowed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7342564606689411436L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /**
   * Order is significant: a handle's index here is its case number in invokeSpecial0. For example,
   * getScope sits at index 3 and is served by case 3. Inserting or reordering an entry without
   * renumbering the switch would send calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(populateDeclarations_id213J8cgCCAN, populateSignatures_id18X2O0FJBER, getDeclarations_id7RZWrHVaXCH, getScope_id52_Geb4QDV$, getPresentation_idhEwIMiw, getVariablesReceiverType_id75chmMYhcwP, getVariablesTypeParameters_id73s7TtK_Wrc, collectScope_id7DyvjiA20yV, getThisTypeReferences_idxpyqH1FuA0, isAnnotationTargetAllowed_id6nA1THM505G);

  /**
   * Runs from initNode when a node is created. Apart from the null check it sets up no state.
   */
  private static void ___init___(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(0);
    }
  }

  /*package*/

  static void populateDeclarations_id213J8cgCCAN(@NotNull final SNode __thisNode__, final SignatureCollector collector) {
    if (__thisNode__ == null) {
      reportNull(1);
    }
    // Contributes the property only when it is an extension (it has a receiverType) or has no
    // IClassLike ancestor at all. A plain member property inside a class or similar container
    // therefore contributes nothing through this path.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.receiverType) != null || SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.IClassLike, false, false) == null) {
      // The receiver argument may be null, which is the case for a top-level property without a
      // receiver.
      AbstractPropertyDeclaration__BehaviorDescriptor.declareToCollector_id5$XWI2QkXNB.invoke(__thisNode__, new Object[]{collector, SLinkOperations.getTarget(__thisNode__, LINKS.receiverType)});
    }
  }

  /*package*/

  static void populateSignatures_id18X2O0FJBER(@NotNull final SNode __thisNode__, final SignatureCollector visitor) {
    if (__thisNode__ == null) {
      reportNull(2);
    }
    // Unlike populateDeclarations there is no condition here, so member, top-level and extension
    // properties are all declared, each with its receiverType or null.
    AbstractPropertyDeclaration__BehaviorDescriptor.declareToCollector_id5$XWI2QkXNB.invoke(__thisNode__, new Object[]{visitor, SLinkOperations.getTarget(__thisNode__, LINKS.receiverType)});
  }

  /*package*/

  static List<SNode> getDeclarations_id7RZWrHVaXCH(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(3);
    }
    // Always returns a fresh one-element list. Its single element is whatever the declaration link
    // currently holds.
    List<SNode> nodes = new ArrayList<SNode>();
    ListSequence.fromList(nodes).addElement(SLinkOperations.getTarget(__thisNode__, LINKS.declaration));
    return nodes;
  }

  /*package*/

  static Scope getScope_id52_Geb4QDV$(@NotNull final SNode __thisNode__, final SAbstractConcept kind, final SNode child) {
    if (__thisNode__ == null) {
      reportNull(4);
    }
    // Only requests for a type-parameter kind are answered, and any other kind gets null. This
    // property's own typeParameters hide same-named entries from the parent scope, which
    // lazyParentScope computes only when it is needed. For example, with T declared both here and
    // on the enclosing class, resolving T finds this property's T.
    if (SConceptOperations.isSubConceptOf(SNodeOperations.asSConcept(kind), CONCEPTS.ITypeParameter)) {
      return new HidingByNameScope(CONCEPTS.INamedConcept, kind, new NamedElementsScope(SLinkOperations.getChildren(__thisNode__, LINKS.typeParameters)), ScopeUtils.lazyParentScope(__thisNode__, kind));
    }
    return null;
  }

  /*package*/

  static String getPresentation_idhEwIMiw(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(5);
    }
    // The presentation is the name of the declaration child, not a name stored on this node.
    return SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.declaration), PROPS.name);
  }

  /*package*/

  static SNode getVariablesReceiverType_id75chmMYhcwP(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(6);
    }
    // An explicit extension receiver takes priority over the enclosing type.
    if (SLinkOperations.getTarget(__thisNode__, LINKS.receiverType) != null) {
      return SLinkOperations.getTarget(__thisNode__, LINKS.receiverType);
    }
    // Otherwise the receiver is the this-type of the nearest IClassLike ancestor, requested with a
    // false flag. For a top-level property with no receiver, that ancestor lookup yields no node.
    return (SNode) IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke(SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.IClassLike, false, false), new Object[]{false});
  }

  /*package*/

  static Iterable<TypeParameterDeclaration> getVariablesTypeParameters_id73s7TtK_Wrc(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(7);
    }
    // Delegates to the ITypeParameters behavior and only casts its untyped result to the declared
    // Iterable type.
    return (Iterable<TypeParameterDeclaration>) ITypeParameters__BehaviorDescriptor.getTypeParameterDescriptors_id28CvMylfXMr.invoke(__thisNode__, new Object[]{});
  }

  /*package*/

  static boolean collectScope_id7DyvjiA20yV(@NotNull final SNode __thisNode__, final ScopeCollector collector, final SNode childNode) {
    if (__thisNode__ == null) {
      reportNull(8);
    }
    // Registers a deferred contribution: the lambda runs later with the collector's signature
    // sink, not during this call. It reads the primary-constructor variables that are not
    // properties from the parent, taken as a ClassDeclaration, so those constructor parameters
    // become visible while scopes are built from this property.
    collector.declareCollectedScope((sigCollector) -> {
      Iterable<SNode> params = (Iterable<SNode>) ClassDeclaration__BehaviorDescriptor.getPrimaryNonPropertyVariables_id1$jFvlDFKeB.invoke(SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.ClassDeclaration), new Object[]{});
      // When no such variables exist, nothing is declared. This avoids calling declareAllTo with
      // an empty sequence.
      if (Sequence.fromIterable(params).isNotEmpty()) {
        // The variables are declared as property signatures, with false and a null receiver as the
        // remaining arguments.
        PropertySignature.declareAllTo(params, false, null, sigCollector);
      }
    });
    // After registering the extra contribution, runs the IThisReceiverProvider implementation of
    // collectScope through invoke0. This keeps the inherited this-receiver scope instead of
    // replacing it. The result is always true whatever that call does.
    ISignatureScopeProvider__BehaviorDescriptor.collectScope_id7DyvjiA20yV.invoke0(__thisNode__, CONCEPTS.IThisReceiverProvider, new Object[]{collector, childNode});
    return true;
  }

  /*package*/

  static Iterable<TypeReference> getThisTypeReferences_idxpyqH1FuA0(@NotNull final SNode __thisNode__) {
    if (__thisNode__ == null) {
      reportNull(9);
    }
    if (SLinkOperations.getTarget(__thisNode__, LINKS.receiverType) != null) {
      // Yields exactly one reference wrapping the receiver type for an extension property.
      // Otherwise it yields an empty sequence, so a property without a receiver adds no this-type
      // of its own.
      return Sequence.singleton(new ConcreteTypeReference(SLinkOperations.getTarget(__thisNode__, LINKS.receiverType)));
    }
    return Sequence.fromIterable(Collections.emptyList());
  }

  /*package*/

  static boolean isAnnotationTargetAllowed_id6nA1THM505G(@NotNull final SNode __thisNode__, final SAbstractConcept target) {
    if (__thisNode__ == null) {
      reportNull(10);
    }
    // Field, property and getter use-site targets are accepted for every property, whatever its
    // isReadonly value.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.FieldUseSiteTarget) || SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.PropertyUseSiteTarget) || SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.GetUseSiteTarget)) {
      return true;
    }
    // Setter and setter-parameter targets are accepted only when isReadonly is false. For example,
    // a property with isReadonly true and SetUseSiteTarget fails both tests and returns false,
    // while the same target on a property with isReadonly false returns true.
    if (SPropertyOperations.getBoolean(__thisNode__, PROPS.isReadonly) == false && (SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.SetUseSiteTarget) || SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.SetparamUseSiteTarget))) {
      return true;
    }
    return false;
  }

  /*package*/PropertyDeclaration__BehaviorDescriptor() {
  }

  /**
   * Hook for node creation. Both required arguments are null-checked before ___init___ runs; the
   * parameters array is not read.
   */
  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] __parameters__) {
    if (__thisNode__ == null) {
      reportNull(11);
    }
    if (__constructor__ == null) {
      reportNull(12);
    }

    ___init___(__thisNode__);
  }

  /**
   * Node-level dispatcher. It takes a handle and untyped arguments, finds the handle's index in
   * BH_METHODS and calls the static implementation with the arguments cast to its parameter types.
   * A wrong argument count or type surfaces as an array or cast exception, not as a lookup
   * failure.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] __parameters__) {
    if (__thisNode__ == null) {
      reportNull(13);
    }
    if (__method__ == null) {
      reportNull(14);
    }
    Object __result__;
    // indexOf returns -1 for a handle not declared in this class, and that falls through to the
    // default case and throws BHMethodNotFoundException.
    switch (BH_METHODS.indexOf(__method__)) {
      case 0:
        populateDeclarations_id213J8cgCCAN(__thisNode__, (SignatureCollector) __parameters__[0]);
        // Both void methods return null immediately, since they have no result to store.
        return null;
      case 1:
        populateSignatures_id18X2O0FJBER(__thisNode__, (SignatureCollector) __parameters__[0]);
        return null;
      case 2:
        __result__ = getDeclarations_id7RZWrHVaXCH(__thisNode__);
        break;
      case 3:
        __result__ = getScope_id52_Geb4QDV$(__thisNode__, (SAbstractConcept) __parameters__[0], (SNode) __parameters__[1]);
        break;
      case 4:
        __result__ = getPresentation_idhEwIMiw(__thisNode__);
        break;
      case 5:
        __result__ = getVariablesReceiverType_id75chmMYhcwP(__thisNode__);
        break;
      case 6:
        __result__ = getVariablesTypeParameters_id73s7TtK_Wrc(__thisNode__);
        break;
      case 7:
        __result__ = collectScope_id7DyvjiA20yV(__thisNode__, (ScopeCollector) __parameters__[0], (SNode) __parameters__[1]);
        break;
      case 8:
        __result__ = getThisTypeReferences_idxpyqH1FuA0(__thisNode__);
        break;
      case 9:
        __result__ = isAnnotationTargetAllowed_id6nA1THM505G(__thisNode__, (SAbstractConcept) __parameters__[0]);
        break;
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
    // Unchecked cast to the caller's type parameter. It relies on each handle's declared return
    // type matching what its implementation returns, such as Boolean for the two boolean methods
    // after autoboxing.
    return (T) __result__;
  }

  /**
   * Concept-level dispatcher. No method here is callable without a node, so every handle,
   * including this class's own, ends in BHMethodNotFoundException.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] __parameters__) {
    if (__concept__ == null) {
      reportNull(15);
    }
    if (__method__ == null) {
      reportNull(16);
    }
    switch (BH_METHODS.indexOf(__method__)) {
      default:
        throw new BHMethodNotFoundException(this, __method__);
    }
  }

  /**
   * Returns the same BH_METHODS list on every call, not a copy, so its order defines the dispatch
   * indices seen by callers as well.
   */
  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    List __result__ = BH_METHODS;
    if (__result__ == null) {
      reportNull(17);
    }
    return __result__;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept __result__ = CONCEPT;
    if (__result__ == null) {
      reportNull(18);
    }
    return __result__;
  }

  private static void reportNull(int arg) {
    String message;
    switch (arg) {
      case 17:
      case 18:
        message = "@NotNull method %s.%s must not return null";
        break;
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
    }
    // The array length matches the number of %s placeholders in the chosen message: two for return
    // checks and three for parameter checks. A mismatch would leave a placeholder unfilled or an
    // argument unused.
    Object[] args = new Object[(arg == 17 || arg == 18 ? 2 : 3)];
    switch (arg) {
      case 17:
      case 18:
        args[0] = "jetbrains/mps/kotlin/behavior/PropertyDeclaration__BehaviorDescriptor";
        break;
      case 11:
      case 13:
        args[0] = "node";
        break;
      case 12:
        args[0] = "constructor";
        break;
      case 14:
      case 16:
        args[0] = "method";
        break;
      case 15:
        args[0] = "concept";
        break;
      // Codes 0 to 10 come from the behavior methods and ___init___, whose node parameter is named
      // __thisNode__. The overridden framework methods use the names node, constructor, method and
      // concept instead.
      default:
        args[0] = "__thisNode__";
        break;
    }
    switch (arg) {
      case 17:
        args[1] = "getDeclaredMethods";
        break;
      case 18:
        args[1] = "getConcept";
        break;
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/PropertyDeclaration__BehaviorDescriptor";
        break;
    }
    // Codes 17 and 18 leave the third slot out because their array has only two elements. Code 0,
    // which is not listed, falls to the default and names ___init___.
    switch (arg) {
      case 1:
        args[2] = "populateDeclarations_id213J8cgCCAN";
        break;
      case 2:
        args[2] = "populateSignatures_id18X2O0FJBER";
        break;
      case 3:
        args[2] = "getDeclarations_id7RZWrHVaXCH";
        break;
      case 4:
        args[2] = "getScope_id52_Geb4QDV$";
        break;
      case 5:
        args[2] = "getPresentation_idhEwIMiw";
        break;
      case 6:
        args[2] = "getVariablesReceiverType_id75chmMYhcwP";
        break;
      case 7:
        args[2] = "getVariablesTypeParameters_id73s7TtK_Wrc";
        break;
      case 8:
        args[2] = "collectScope_id7DyvjiA20yV";
        break;
      case 9:
        args[2] = "getThisTypeReferences_idxpyqH1FuA0";
        break;
      case 10:
        args[2] = "isAnnotationTargetAllowed_id6nA1THM505G";
        break;
      case 11:
      case 12:
        args[2] = "initNode";
        break;
      case 13:
      case 14:
      case 15:
      case 16:
        args[2] = "invokeSpecial0";
        break;
      case 17:
      case 18:
        break;
      default:
        args[2] = "___init___";
        break;
    }
    String exceptionMessage = String.format(message, args);
    // The exception is always thrown, so reportNull never returns normally and the callers' code
    // after a failed check does not run.
    switch (arg) {
      case 17:
      case 18:
        throw new IllegalStateException(exceptionMessage);
      default:
        throw new IllegalArgumentException(exceptionMessage);
    }
  }
}
