/*
 * Supplies the behavior for the DynamicType concept through four methods. The type contributes
 * nothing to hierarchy visits or signature collection, prints as "dynamic", and yields an
 * UnmatchableType as its key. The handles are listed in BH_METHODS, and invokeSpecial0 maps each
 * handle's position to its static implementation, unpacking arguments from the parameters array by
 * position. The void methods return null to the caller.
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
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.api.types.identifiers.UnmatchableType;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class DynamicType__BehaviorDescriptor extends BaseBHDescriptor {
  
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373626L, "jetbrains.mps.kotlin.structure.DynamicType");
  
  /**
   * Each of the three single-parameter handles declares one Java parameter with an empty name.
   * Callers must therefore supply that argument at index 0 of the parameters array.
   */
  public static final SMethod<Void> visitHierarchy_id5q426iHtYvR = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("visitHierarchy").modifiers(8, AccessPrivileges.PUBLIC).concept(DynamicType__BehaviorDescriptor.CONCEPT).baseMethodId(6234117012687677431L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SuperTypesVisitor.class, "")});
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(DynamicType__BehaviorDescriptor.CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  public static final SMethod<String> toString_id4nn3FPlZH$r = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("toString").modifiers(8, AccessPrivileges.PUBLIC).concept(DynamicType__BehaviorDescriptor.CONCEPT).baseMethodId(5032507314964191515L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<TypeKey> shallowId_idJmO2PmZtH5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeKey.class)).name("shallowId").modifiers(8, AccessPrivileges.PUBLIC).concept(DynamicType__BehaviorDescriptor.CONCEPT).baseMethodId(853098072584870725L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  
  /**
   * The list order fixes the switch indices: 0 visitHierarchy, 1 populateTypeSignatures, 2
   * toString, 3 shallowId.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(DynamicType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR, DynamicType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9, DynamicType__BehaviorDescriptor.toString_id4nn3FPlZH$r, DynamicType__BehaviorDescriptor.shallowId_idJmO2PmZtH5);
  
  private static void ___init___(final @NotNull SNode __thisNode__) {
  }
  
  /**
   * Empty body, so the visitor receives no callbacks from this type.
   */
  static void visitHierarchy_id5q426iHtYvR(final @NotNull SNode __thisNode__, final SuperTypesVisitor visitor) {
  }
  
  /**
   * Empty body, so the collector receives no signatures from this type.
   */
  static void populateTypeSignatures_id5q426iHK5S9(final @NotNull SNode __thisNode__, final SignatureCollector visitor) {
  }
  
  /**
   * The erased flag is ignored, so erased and unerased forms both print as "dynamic".
   */
  static String toString_id4nn3FPlZH$r(final @NotNull SNode __thisNode__, final boolean erased) {
    return "dynamic";
  }
  
  /**
   * Creates a fresh UnmatchableType on every call instead of sharing one instance.
   */
  @NotNull
  static TypeKey shallowId_idJmO2PmZtH5(final @NotNull SNode __thisNode__) {
    return new UnmatchableType();
  }
  
  /*package*/ DynamicType__BehaviorDescriptor() {
  }
  
  protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
    DynamicType__BehaviorDescriptor.___init___(node);
  }
  
  /**
   * Each argument is read from parameters[0] and cast to the declared type, so an argument of the
   * wrong type raises ClassCastException. In case 2 the Boolean is also unboxed, so a null there
   * raises NullPointerException. Example: the toString handle with parameters {true} reaches case
   * 2 and returns "dynamic".
   */
  protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        // A void call still runs for its effect, and null is returned because there is no result.
        DynamicType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR(node, (SuperTypesVisitor) parameters[0]);
        return null;
      case 1:
        DynamicType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9(node, (SignatureCollector) parameters[0]);
        return null;
      case 2:
        return (T) DynamicType__BehaviorDescriptor.toString_id4nn3FPlZH$r(node, (Boolean) parameters[0]);
      case 3:
        return (T) DynamicType__BehaviorDescriptor.shallowId_idJmO2PmZtH5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  
  /**
   * This concept declares no concept-level methods, so every call ends in
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(final @NotNull SAbstractConcept concept, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
  
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
