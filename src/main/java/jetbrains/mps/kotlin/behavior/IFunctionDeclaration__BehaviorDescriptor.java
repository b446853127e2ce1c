/*
 * Supplies the runtime behavior for the IFunctionDeclaration interface concept: a fixed table of
 * method handles, bodies for four of them, and dispatch from a handle to its body. The node-level
 * invokeSpecial0 finds a handle's position in BH_METHODS and switches on that position, so the
 * list order and the case numbers must agree. getClass and getFunctionPresentation call other
 * handles (getReceiverType, getParameters and Parameter's presentation), so their results depend
 * on what those handles return for the concrete node. Handles at positions 0, 1, 3 and 5 have no
 * case here and raise BHMethodNotFoundException when reached through this descriptor.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class IFunctionDeclaration__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Identity of the concept this descriptor serves; every handle below is tagged with it through
   * concept(CONCEPT), and getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3052653337675378475L, "jetbrains.mps.kotlin.structure.IFunctionDeclaration");
  /**
   * Each handle is built once when the class loads and records a name, modifiers, the owning
   * concept, a base method id and a language id; build2 receives an empty parameter list for every
   * handle except getFunctionPresentation.
   */
  public static final SMethod<List<SNode>> getParameters_id6f3juM$_Kx4 = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getParameters").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7188675108982425668L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReturnType_id6QVUYzas5Of = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReturnType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7907172955840339215L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReturnExpression_id6yQJbFyGtec = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReturnExpression").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7545425736559088524L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReceiverType_id2gj5XQXMFhP = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReceiverType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2599447651062297717L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getClass_id4vugIDehkCF = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getClass").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5178650195625593387L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Iterable<SAbstractConcept>> getModifiers_id4q11fqJUzWN = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getModifiers").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5080347312210460467L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<String> getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
  /**
   * The only handle that takes an argument: one boolean, passed on as erased to each parameter's
   * presentation.
   */
  public static final SMethod<String> getFunctionPresentation_id7uO8z1BmwrX = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8625556777609070333L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  /**
   * Order matters, because invokeSpecial0 switches on a handle's index in this list; the cases
   * expect positions 2, 4, 6 and 7, so inserting or reordering entries silently rewires dispatch.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getParameters_id6f3juM$_Kx4, getReturnType_id6QVUYzas5Of, getReturnExpression_id6yQJbFyGtec, getReceiverType_id2gj5XQXMFhP, getClass_id4vugIDehkCF, getModifiers_id4q11fqJUzWN, getPresentation_idhEwIMiw, getFunctionPresentation_id7uO8z1BmwrX);

  /**
   * Empty; initNode calls it on creation, so new nodes get no extra setup from this concept.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Yields null for every node; dispatch index 2 leads here.
   */
  static SNode getReturnExpression_id6yQJbFyGtec(@NotNull SNode __thisNode__) {
    return null;
  }

  static SNode getClass_id4vugIDehkCF(@NotNull SNode __thisNode__) {
    // The receiver type decides first: when it is a ClassType, the class it references is the
    // answer.
    SNode clType = getReceiverType_id2gj5XQXMFhP.invoke(__thisNode__);
    if (SNodeOperations.isInstanceOf(clType, CONCEPTS.ClassType$jI)) {
      return SLinkOperations.getTarget(clType, LINKS.class$ExdX);
    }
    // Otherwise the result is the nearest enclosing IClassLike node of this declaration.
    return SNodeOperations.getNodeAncestor(__thisNode__, CONCEPTS.IClassLike$go, false, false);
  }

  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    // Only the name property, with no parameter list; getFunctionPresentation adds the parameters.
    return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
  }

  static String getFunctionPresentation_id7uO8z1BmwrX(@NotNull SNode __thisNode__, boolean erased) {
    StringBuilder builder = new StringBuilder();
    // Example: a function named sum with parameters a and b yields "sum(" + presentation of a + ",
    // " + presentation of b + ")".
    builder.append(SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL)).append("(");
    Iterator<SNode> itr = ListSequence.fromList(getParameters_id6f3juM$_Kx4.invoke(__thisNode__)).iterator();
    // The first parameter is appended bare and every later one after a comma, so separators never
    // lead or trail; with no parameters both branches are skipped and the result is just the name
    // followed by "()".
    if (itr.hasNext()) {
      builder.append(Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf.invoke(itr.next(), erased));
    }
    while (itr.hasNext()) {
      builder.append(", ");
      builder.append(Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf.invoke(itr.next(), erased));
    }
    builder.append(")");
    return builder.toString();
  }

  /*package*/ IFunctionDeclaration__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals, so the handle must equal one of the BH_METHODS entries; any
    // other handle throws right here.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 2:
        return (T)getReturnExpression_id6yQJbFyGtec(node);
      case 4:
        return (T)getClass_id4vugIDehkCF(node);
      case 6:
        return (T)getPresentation_idhEwIMiw(node);
      case 7:
        // parameters must hold a Boolean at index 0; a null there fails when it is unboxed into
        // the boolean parameter.
        return (T)getFunctionPresentation_id7uO8z1BmwrX(node, (Boolean)parameters[0]);
      // Indices 0, 1, 3 and 5 land here as well: this descriptor declares those handles but
      // supplies no body for them.
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // There is no method that can be called without a node: every index, whether it is known or
    // not, ends in BHMethodNotFoundException.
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
    // Returns the same list whose order drives the switch indices in invokeSpecial0.
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Lookups done once: getClass uses ClassType to test the receiver and IClassLike for the
   * ancestor search.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ClassType$jI = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373599L, "jetbrains.mps.kotlin.structure.ClassType");
    /*package*/ static final SInterfaceConcept IClassLike$go = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  }

  /**
   * The reference link from a ClassType to its class, which getClass follows.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink class$ExdX = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 6664176324866782072L, 6664176324866782075L, "class");
  }

  /**
   * The name property read by both presentation methods.
   */
  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
