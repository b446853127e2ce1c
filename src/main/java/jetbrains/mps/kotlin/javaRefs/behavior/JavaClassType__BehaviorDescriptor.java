/*
 * Supplies the behavior of a type node that names a Java class: its written text, a walk over its
 * class hierarchy, and a key for the class it names. Each method is declared as an SMethod
 * constant and listed in BH_METHODS. invokeSpecial0 runs the static implementation whose position
 * in that list matches the requested method. All three read the node's javaClass reference, and
 * visitHierarchy stops early when that reference does not resolve.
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
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.ClassTypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.baseLanguage.toJava.KtToJavaConversion;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaClassType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept these methods belong to; it is stamped on each SMethod and returned by getConcept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, "jetbrains.mps.kotlin.javaRefs.structure.JavaClassType");

  /**
   * Declares toString as returning String and taking one boolean. The baseMethodId and languageId
   * name the base method this one implements, the same pattern the other constants follow.
   */
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder<Void>(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder<TypeKey>(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * The list order is the dispatch order: in invokeSpecial0 toString is 0, visitHierarchy is 1 and
   * shallowId is 2, so the list and the switch must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(toString_id4nn3FPlZH$r, visitHierarchy_id5q426iHtYvR, shallowId_idJmO2PmZtH5);

  /**
   * The Java class name and the type arguments, as the type is written ("ArrayList<String>").
   */
  /*package*/ static String toString_id4nn3FPlZH$r(@NotNull SNode __thisNode__, boolean erased) {
    // The name comes from the class the javaClass link targets; the node itself also goes to
    // typeText, and the erased flag is passed through unchanged.
    return IType__BehaviorDescriptor.typeText(SPropertyOperations.getString(SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$uF4a), PROPS.name$MnvL), __thisNode__, erased);
  }

  /**
   * The classifier of the type and its supertypes, as the host populates their members: the
   * visitor enters each as a Kotlin type and, when it collects signatures, gets the fields and
   * methods that each declares.
   */
  /*package*/ static void visitHierarchy_id5q426iHtYvR(@NotNull SNode __thisNode__, SuperTypesVisitor visitor) {
    if (SLinkOperations.getTarget(__thisNode__, LINKS.javaClass$uF4a) == null) {
      // an unresolved class: the type alone is known
      if (visitor.enterType(__thisNode__)) {
        // exitType is called only when enterType returned true, so each exit pairs with a type
        // that was entered.
        visitor.exitType(__thisNode__);
      }
      return;
    }
    // A resolved class is converted to its Java form, and the walk over it and its supertypes is
    // left to a wrapper built around the same visitor.
    new MembersPopulatingContextWrapper(visitor).populateMembers(KtToJavaConversion.convert(__thisNode__));
  }

  /**
   * The Java class that the type names, whatever its type arguments.
   */
  /*package*/ static TypeKey shallowId_idJmO2PmZtH5(@NotNull SNode __thisNode__) {
    // The key is built from the link's pointer rather than from its target node.
    return new ClassTypeKey(SLinkOperations.getPointer(__thisNode__, LINKS.javaClass$uF4a));
  }

  /*package*/ JavaClassType__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares by equals against BH_METHODS; a method not declared here gives -1 and is
    // rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The flag is expected as a Boolean in parameters[0]; a null array or a null element fails
        // here with a NullPointerException.
        return (T) ((String) toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]));
      case 1:
        visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        // visitHierarchy returns nothing, so the Void call yields null.
        return null;
      case 2:
        return (T) ((TypeKey) shallowId_idJmO2PmZtH5(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * None of these methods are concept-level, so any call made on the concept rather than on a node
   * fails.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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

  private static final class LINKS {
    /*package*/ static final SReferenceLink javaClass$uF4a = MetaAdapterFactory.getReferenceLink(-7039141424432856081L, -6553870019276823840L, 7565185111013327093L, 7565185111013327225L, "javaClass");
  }

  private static final class PROPS {
    /*package*/ static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
  }
}
