/*
 * Supplies the behavior of the AbstractEqualityOperation concept: equality operations report the
 * equality precedence level, map to the function name "equals" and count as null safe. Four method
 * handles are registered in BH_METHODS, and their list positions select the switch cases in the
 * node-level invokeSpecial0. Three of them have static implementations here, each returning a
 * constant whatever the node. isNegation is registered but has no body in this class, so its
 * position in the list has no case.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class AbstractEqualityOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 3875392395348132831L, "jetbrains.mps.kotlin.structure.AbstractEqualityOperation");
  /**
   * Handle for getPrecedenceLevel; during dispatch, BH_METHODS.indexOf matches this object by
   * identity, not by its name.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Registered under the name getFunctionName, as are its base method, the field and the static
   * method. Dispatch goes by the SMethod object, not by the Java name.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Registered with modifier value 12 rather than the 8 used by the other handles, and implemented
   * nowhere in this class.
   */
  public static final SMethod<Boolean> isNegation_id3n8adBhYudN = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNegation").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3875392395348140915L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isNullSafe_idAd0bnVTsgC = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isNullSafe").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(688207099672773672L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Positions are 0 getPrecedenceLevel, 1 getFunctionName, 2 isNegation and 3 isNullSafe, matching
   * the case labels in invokeSpecial0, so the list order and the switch must change together.
   */
  private static final java.util.List<SMethod<?>> BH_METHODS = java.util.Arrays.asList((SMethod<?>)getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5, isNegation_id3n8adBhYudN, isNullSafe_idAd0bnVTsgC);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    // The value is the same for every node, so all operations of this concept share one precedence
    // level.
    return Precedence.EQUALITY;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    // The name is fixed for every node of this concept; the node argument is not read.
    return "equals";
  }

  static boolean isNullSafe_idAd0bnVTsgC(@NotNull SNode __thisNode__) {
    // Always true here, independent of the node.
    return true;
  }

  /*package*/ AbstractEqualityOperation__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        return (T)getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T)getFunctionName_id4nn3FPlEjh5(node);
      // Index 2, isNegation, has no case and falls through to default, so invoking it on this
      // descriptor throws BHMethodNotFoundException; case 3 boxes the primitive boolean to Boolean
      // before the cast to T.
      case 3:
        return (T)(Boolean)isNullSafe_idAd0bnVTsgC(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No method registered here has a concept-level case, so every call by concept throws
    // BHMethodNotFoundException.
    switch (methodIndex) {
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
