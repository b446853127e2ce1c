/*
 * Implements the type behavior of ClassType nodes, which refer to a class declaration through the
 * class link and carry type projections as arguments. visitHierarchy walks the class's explicitly
 * listed supertypes depth first through a SuperTypesVisitor. populateTypeSignatures feeds the
 * class body's properties and functions into a SignatureCollector. getTypeParameters and
 * populateSubstitutions pair the class's type parameters with this type's projections by position.
 * shallowId keys the type by its class alone, toString renders it, and invokeSpecial0 dispatches
 * each SMethod by its index in BH_METHODS.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.generics.TypeVarSubs;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.ClassTypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.signatures.FunctionSignature;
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

public final class ClassType__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");

  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder<TypeKey>(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Handle for toString; its one boolean parameter is the erased flag passed on to typeText.
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  /**
   * Declared with Object as its Java type, so the Iterable element type rests only on the generic
   * parameter and the cast in case 4.
   */
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id7an2tsIdpkM = new SMethodBuilder<Iterable<TypeParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8257079261604975922L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Takes a TypeVarSubs; the dispatch casts it to TypeVarSubs<SNode> without checking the element
   * type.
   */
  public static final SMethod<Void> populateSubstitutions_id4f4W8JpwgWV = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("populateSubstitutions").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4883292379416694587L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(TypeVarSubs.class, "")});

  /**
   * List order is dispatch order: index 0 is visitHierarchy and index 5 is populateSubstitutions,
   * matching the cases of invokeSpecial0, so a new method must be added in both places.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(visitHierarchy_id5q426iHtYvR, populateTypeSignatures_id5q426iHK5S9, shallowId_idJmO2PmZtH5, toString_id4nn3FPlZH$r, getTypeParameters_id7an2tsIdpkM, populateSubstitutions_id4f4W8JpwgWV);

  /**
   * The type, then the types its class inherits from, each with its own supertypes, in the order
   * the class lists them.
   */
  /*package*/ static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    // enterType lets the visitor cut the walk. On false, neither the supertypes nor exitType are
    // visited for this type, so enter and exit calls pair up only for types that were entered.
    if (!(visitor.enterType(__thisNode__))) {
      return;
    }
    // The class is viewed as IInheritExplicitly. Each specifier in superclasses is handled in list
    // order, and its whole subtree is visited before the next specifier.
    for (SNode specifier : ListSequence.fromList(SLinkOperations.getChildren(SNodeOperations.as(SLinkOperations.getTarget(__thisNode__, LINKS.class$tQd2), CONCEPTS.IInheritExplicitly$gq), LINKS.superclasses$6CkZ))) {
      // getInheritedType can return null; such specifiers are skipped rather than visited.
      SNode superType = ISuperTypeSpecifier__BehaviorDescriptor.getInheritedType_id5q426iHvzD9.invoke(specifier);
      if (superType != null) {
        // Dispatches through IType rather than calling this method directly, so a supertype of
        // another concept uses its own visitHierarchy. For a class B with supertype A, when the
        // visitor enters both, the order is enter B, enter A, A's supertypes, exit A, exit B.
        IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(superType, visitor);
      }
    }
    // exitType runs only after every supertype walk has returned, which closes each type in
    // post-order.
    visitor.exitType(__thisNode__);
  }

  /**
   * The properties and functions that the body of the class declares; the supertypes declare theirs
   * when the hierarchy is visited.
   */
  /*package*/ static void populateTypeSignatures_id5q426iHK5S9(@NotNull SNode __thisNode__, SignatureCollector visitor) {
    // Members are read in declaration order; any member that is neither a property nor a function
    // is skipped.
    for (SNode member : ListSequence.fromList(SLinkOperations.getChildren(SLinkOperations.getTarget(__thisNode__, LINKS.class$tQd2), LINKS.members$gqdV))) {
      if (SNodeOperations.isInstanceOf(member, CONCEPTS.PropertyDeclaration$jF)) {
        // Properties are handed to PropertyDeclaration's populateSignatures, which decides what
        // they add to the collector.
        PropertyDeclaration__BehaviorDescriptor.populateSignatures_id18X2O0FJBER.invoke(member, visitor);
      } else if (SNodeOperations.isInstanceOf(member, CONCEPTS.FunctionDeclaration$7S)) {
        // Each function goes in on its own, with its receiver type and FunctionSignature as the
        // signature kind. The mapper builds exactly one signature from the function's name and
        // KotlinFunctionDeclaration.of.
        visitor.addDeclarations(Collections.singletonList(member), IFunctionDeclaration__BehaviorDescriptor.getReceiverType_id2gj5XQXMFhP.invoke(member), FunctionSignature.class, (SNode it) -> Collections.singletonList(new FunctionSignature(SPropertyOperations.getString(it, PROPS.name$MnvL), KotlinFunctionDeclaration.of(it))));
      }
    }
  }

  /**
   * The class name and the type arguments: "Box", "List<T>"; erased, "List".
   */
  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // Only the class name is read here; this node and the erased flag go to IType's typeText,
    // which builds the rest of the text.
    return IType__BehaviorDescriptor.typeText(SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.class$tQd2), PROPS.name$MnvL), __thisNode__, erased);
  }

  /**
   * The type parameters of the class, which the type arguments are given for.
   */
  /*package*/ static Iterable<TypeParameterDeclaration> getTypeParameters_id7an2tsIdpkM(@NotNull SNode __thisNode__) {
    // as yields null when the referenced class is not an ITypeParameters, and the check below
    // turns that into an empty list.
    SNode declaration = SNodeOperations.as(SLinkOperations.getTarget(__thisNode__, LINKS.class$tQd2), CONCEPTS.ITypeParameters$lk);
    if (declaration == null) {
      return Collections.<TypeParameterDeclaration>emptyList();
    }
    // The descriptors come back in the declaration's order; populateSubstitutions relies on that
    // order lining up with the projections.
    return ITypeParameters__BehaviorDescriptor.getTypeParameterDescriptors_id28CvMylfXMr.invoke(declaration);
  }

  /**
   * Each type parameter of the class takes the type argument in its place ("Box<Int>": T is Int).
   */
  /*package*/ static void populateSubstitutions_id4f4W8JpwgWV(@NotNull SNode __thisNode__, TypeVarSubs<SNode> subs) {
    // Projections are paired by position, not by name: the first parameter gets the first
    // projection, and so on.
    Iterator<SNode> projections = ListSequence.fromList(SLinkOperations.getChildren(__thisNode__, LINKS.typeProjections$vhti)).iterator();
    for (TypeParameterDeclaration parameter : getTypeParameters_id7an2tsIdpkM(__thisNode__)) {
      // With fewer projections than parameters, the rest stay unpopulated: "Map<String>" against K
      // and V gives K String and leaves V without a substitution. Extra projections are ignored.
      if (!(projections.hasNext())) {
        return;
      }
      subs.populate(parameter, projections.next());
    }
  }

  /**
   * The class that the type names, whatever its type arguments.
   */
  /*package*/ static TypeKey shallowId_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // getPointer reads the class reference's target pointer; the projections never enter the key.
    return new ClassTypeKey(SLinkOperations.getPointer(__thisNode__, LINKS.class$tQd2));
  }

  /*package*/ ClassType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    // An unknown method is rejected before the switch; the default branch handles indices that
    // have no case.
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Void methods run for their effect and return null as T.
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 1:
        populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      case 2:
        return (T) ((TypeKey) shallowId_idJmO2PmZtH5(node));
      case 3:
        // The Boolean parameter is unboxed here, so a null flag throws NullPointerException.
        return (T) ((String) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]));
      case 4:
        return (T) ((Iterable<TypeParameterDeclaration>) getTypeParameters_id7an2tsIdpkM(node));
      case 5:
        // Because of erasure, the cast checks only for TypeVarSubs, not its element type.
        populateSubstitutions_id4f4W8JpwgWV(node, (TypeVarSubs<SNode>) parameters[0]);
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // ClassType declares no concept-level methods, so a call without a node always throws.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * class points to the declaration; superclasses and members are read from that declaration, and
   * typeProjections from this type.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink class$tQd2 = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
    /*package*/ static final SContainmentLink superclasses$6CkZ = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, 1991556721067228837L, "superclasses");
    /*package*/ static final SContainmentLink members$gqdV = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, 2324909103759097705L, "members");
    /*package*/ static final SContainmentLink typeProjections$vhti = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 6565639133216732537L, 6565639133216732540L, "typeProjections");
  }

  /**
   * name is read from the referenced class and from each function member.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }

  /**
   * The concepts that as and isInstanceOf compare against when viewing the class and sorting its
   * members.
   */
  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IInheritExplicitly$gq = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 7996321249597408849L, "jetbrains.mps.kotlin.structure.IInheritExplicitly");
    /*package*/ static final SConcept PropertyDeclaration$jF = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373537L, "jetbrains.mps.kotlin.structure.PropertyDeclaration");
    /*package*/ static final SConcept FunctionDeclaration$7S = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373428L, "jetbrains.mps.kotlin.structure.FunctionDeclaration");
    /*package*/ static final SInterfaceConcept ITypeParameters$lk = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  }
}
