/*
 * Behavior descriptor for the NotContainedOperation concept. It registers two static behavior
 * methods, the precedence level and the function name, and dispatches calls to them by position.
 * The order of BH_METHODS must match the case numbers in invokeSpecial0, because a method's index
 * in that list picks the implementation. Both methods ignore the node and return constants, and
 * neither can be called at concept level.
 */
package jetbrains.mps.kotlin.behavior;

import java.lang.reflect.Modifier;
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class NotContainedOperation__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342259L, "jetbrains.mps.kotlin.structure.NotContainedOperation");

  /**
   * A static public behavior method with no parameters besides the node, tied to the base method
   * id given here.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(Modifier.STATIC, AccessPrivileges.PUBLIC).concept(NotContainedOperation__BehaviorDescriptor.CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The field is named getFunctionName, and the method is registered under the same name
   * getFunctionName.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(Modifier.STATIC, AccessPrivileges.PUBLIC).concept(NotContainedOperation__BehaviorDescriptor.CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * A method's position in this list is the dispatch key for both invokeSpecial0 methods.
   * Reordering the list without changing the switch would call the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);

  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull final SNode __thisNode__) {
    // Every NotContainedOperation node gets the NAMED_CHECKS precedence, whatever its contents.
    return Precedence.NAMED_CHECKS;
  }

  static String getFunctionName_id4nn3FPlEjh5(@NotNull final SNode __thisNode__) {
    // The returned name is the plain "contains" for every node, and nothing here adds a negation
    // to it.
    return "contains";
  }

  /*package*/ NotContainedOperation__BehaviorDescriptor() {
  }

  /**
   * Runs the per-node initializer, which has no steps for this concept, so creating a node sets
   * nothing up.
   */
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method from another descriptor is not in the list, gives -1, and is rejected before the
    // switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    switch (methodIndex) {
      case 0:
        // The unchecked cast to T holds because the SMethod at each index declares the return type
        // of the implementation it selects.
        return (T) NotContainedOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) NotContainedOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node);
      default:
    }

    throw new BHMethodNotFoundException(this, method);
  }

  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }

    // There are no cases here, so every concept-level call, even for a registered method, ends in
    // BHMethodNotFoundException.
    switch (methodIndex) {
      default:
    }

    throw new BHMethodNotFoundException(this, method);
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
