/*
 * Supplies the behavior methods of the Kotlin ClassParameter concept: whether a parameter is
 * local, which annotation use-site targets it accepts, and what its receiver type is. Each method
 * is a static implementation paired with an SMethod descriptor. The descriptors are collected in
 * BH_METHODS, and invokeSpecial0 dispatches a node call by the descriptor's position in that list.
 * Property and concept handles are resolved once through MetaAdapterFactory in the nested PROPS
 * and CONCEPTS holders.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class ClassParameter__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Concept handle passed to every SMethodBuilder below and returned by getConcept, so all three
   * descriptors are registered against ClassParameter.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, "jetbrains.mps.kotlin.structure.ClassParameter");

  /**
   * Empty, so initNode does no setup when a ClassParameter node is created.
   */
  private static void init(@NotNull SNode thisNode) {
  }


  /*package*/ static boolean isLocal_id1vYW8S3rTh_(@NotNull SNode thisNode) {
    // Local is the exact negation of the isProperty flag: a parameter flagged as a property is not
    // local, and an unflagged one is.
    return !(SPropertyOperations.getBoolean(thisNode, PROPS.isProperty$MCKN));
  }

  /**
   * Descriptor with no parameters; it sits at index 0 of BH_METHODS, which selects case 0 in
   * invokeSpecial0.
   */
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1729083799690515557L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);


  /*package*/ static boolean isAnnotationTargetAllowed_id6nA1THM505G(@NotNull SNode thisNode, SAbstractConcept target) {
    // The param target is accepted for every class parameter, whatever its isProperty and
    // isReadOnly flags are.
    if (SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.ParamUseSiteTarget$3H)) {
      return true;
    }
    // The field, property, get, set and setparam targets are only considered when the parameter is
    // flagged as a property.
    if (SPropertyOperations.getBoolean(thisNode, PROPS.isProperty$MCKN)) {
      // then: property annotation 
      if ((SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.FieldUseSiteTarget$1i) || SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.PropertyUseSiteTarget$1L) || SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.GetUseSiteTarget$2g))) {
        return true;
      }

      // Setter targets also require the parameter not to be read-only. For example, with
      // isProperty true, isReadOnly true and a SetUseSiteTarget, no check matches and the result
      // is false.
      if (!(SPropertyOperations.getBoolean(thisNode, PROPS.isReadOnly$MDeP))) {
        // then: mutable property annotation 
        if ((SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.SetUseSiteTarget$2J) || SConceptOperations.isExactly(SNodeOperations.asSConcept(target), CONCEPTS.SetparamUseSiteTarget$en))) {
          return true;
        }
      }

    }
    // Reached for any other target concept, and for every non-param target on a parameter that is
    // not a property.
    return false;
  }


  /**
   * Declares one Object parameter, but case 1 of invokeSpecial0 casts parameters[0] to
   * SAbstractConcept, so callers must pass a concept there.
   */
  public static final SMethod<Boolean> isAnnotationTargetAllowed_id6nA1THM505G = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAnnotationTargetAllowed").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7342564606689411436L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});

  /*package*/ static SNode getReceiverType_id75chmMYh8YE(@NotNull SNode thisNode) {
    // Finds the enclosing class-like ancestor; with the inclusion flag false, the parameter node
    // itself is not considered.
    SNode containerClasslike = SNodeOperations.getNodeAncestor(thisNode, CONCEPTS.IClassLike$go, false, false);
    // The receiver type is the enclosing class's this-type, obtained by invoking the IClassLike
    // getThisType behavior with false as its only argument.
    return (SNode) jetbrains.mps.kotlin.behavior.IClassLike__BehaviorDescriptor.getThisType_id46gC9M6gB68.invoke(containerClasslike, new Object[]{Boolean.valueOf(false)});
  }


  public static final SMethod<SNode> getReceiverType_id75chmMYh8YE = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReceiverType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8163976557866815402L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The position of each descriptor here must match its case number in invokeSpecial0; reordering
   * the list would route calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(ClassParameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_, ClassParameter__BehaviorDescriptor.isAnnotationTargetAllowed_id6nA1THM505G, ClassParameter__BehaviorDescriptor.getReceiverType_id75chmMYh8YE);

  /*package*/ ClassParameter__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    init(node);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An unknown descriptor gives index -1 and is rejected before the switch.
    int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
      case 0:
        return (T) Boolean.valueOf(ClassParameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_(node));
      case 1:
        // Requires a non-null parameters array whose first element is the target concept.
        return (T) Boolean.valueOf(ClassParameter__BehaviorDescriptor.isAnnotationTargetAllowed_id6nA1THM505G(node, (SAbstractConcept) parameters[0]));
      case 2:
        return (T) ClassParameter__BehaviorDescriptor.getReceiverType_id75chmMYh8YE(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods are declared, so every call through this overload throws, either
    // here or in the default case.
    int methodIdx = BH_METHODS.indexOf(method);
    if (methodIdx < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIdx) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself, so callers see the same order that invokeSpecial0 depends
    // on.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Handles for the isProperty and isReadOnly properties, which the locality and annotation-target
   * checks read.
   */
  private static final class PROPS {
    /*package*/ static final SProperty isProperty$MCKN = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597512L, "isProperty");
    /*package*/ static final SProperty isReadOnly$MDeP = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373690L, 1243006380188597514L, "isReadOnly");
  }

  /**
   * Handles for the use-site target concepts compared in isAnnotationTargetAllowed, plus
   * IClassLike for the ancestor lookup.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept ParamUseSiteTarget$3H = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373369L, "jetbrains.mps.kotlin.structure.ParamUseSiteTarget");
    /*package*/ static final SConcept PropertyUseSiteTarget$1L = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373365L, "jetbrains.mps.kotlin.structure.PropertyUseSiteTarget");
    /*package*/ static final SConcept FieldUseSiteTarget$1i = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373364L, "jetbrains.mps.kotlin.structure.FieldUseSiteTarget");
    /*package*/ static final SConcept GetUseSiteTarget$2g = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373366L, "jetbrains.mps.kotlin.structure.GetUseSiteTarget");
    /*package*/ static final SConcept SetparamUseSiteTarget$en = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373370L, "jetbrains.mps.kotlin.structure.SetparamUseSiteTarget");
    /*package*/ static final SConcept SetUseSiteTarget$2J = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373367L, "jetbrains.mps.kotlin.structure.SetUseSiteTarget");
    /*package*/ static final SInterfaceConcept IClassLike$go = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2993321679751545460L, "jetbrains.mps.kotlin.structure.IClassLike");
  }
}
