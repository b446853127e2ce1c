/*
 * Supplies the behavior for the DivOperation concept: two methods whose answers are fixed and the
 * same for every node of the concept. Each method is published as a static SMethod handle and
 * collected in BH_METHODS. A call on a node goes through invokeSpecial0, which uses the handle's
 * position in that list to pick the matching static implementation.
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
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class DivOperation__BehaviorDescriptor extends BaseBHDescriptor {
  
  /**
   * Concept handle built from numeric identifiers plus the qualified name. Both method builders
   * below use it, and Java's textual order of static initialization guarantees it is set before
   * they run.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342049L, "jetbrains.mps.kotlin.structure.DivOperation");
  
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(DivOperation__BehaviorDescriptor.CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * This method is registered under the name "getFunctionName", as its base method is. Dispatch compares this
   * SMethod object, so the Java field name plays no part in lookup.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(DivOperation__BehaviorDescriptor.CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  
  /**
   * A handle's position in this list is its dispatch key: 0 is getPrecedenceLevel and 1 is
   * getFunctionName, matching the case labels in invokeSpecial0. Reordering one without the other
   * would route calls to the wrong implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(DivOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv, DivOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5);
  
  private static void ___init___(final @NotNull SNode __thisNode__) {
  }
  
  /**
   * The node is not inspected, so every division reports MULTIPLICATIVE precedence.
   */
  static Precedence getPrecedenceLevel_id666oMY59eOv(final @NotNull SNode __thisNode__) {
    return Precedence.MULTIPLICATIVE;
  }
  
  /**
   * Constant result with no node lookup: every instance names its function "div".
   */
  static String getFunctionName_id4nn3FPlEjh5(final @NotNull SNode __thisNode__) {
    return "div";
  }
  
  /*package*/ DivOperation__BehaviorDescriptor() {
  }
  
  protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
    DivOperation__BehaviorDescriptor.___init___(node);
  }
  
  /**
   * Example: passing getFunctionName_id4nn3FPlEjh5 gives index 1 and returns "div", while any
   * handle absent from BH_METHODS gives -1 and throws before the switch. The parameters array is
   * never read here.
   */
  protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) DivOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv(node);
      case 1:
        return (T) DivOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  
  /**
   * No method here is callable on the concept alone, so every handle, listed or not, ends in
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
