/*
 * Supplies the behavior methods of the UnaryPlusOperation concept to the MPS behavior runtime. It
 * has the same layout as the unary minus descriptor: two SMethod descriptors are stored in static
 * fields, and BH_METHODS orders them. Node-level invocation maps a descriptor to its list index
 * and calls the static method for that index. Neither method reads the node, so every unary plus
 * node answers prefix precedence and "unaryPlus". Concept-level invocation always fails.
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

public final class UnaryPlusOperation__BehaviorDescriptor extends BaseBHDescriptor
 {
  /**
   * Concept handle from fixed identifiers and the qualified name; the descriptors below and
   * getConcept share it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342139L, "jetbrains.mps.kotlin.structure.UnaryPlusOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Callers see the registered name getFunctionName, the name of the base method it overrides.
   * Dispatch never compares names.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * List position is what dispatch switches on: index 0 is the precedence and index 1 is the
   * function name, so this list and the switch cases must change together.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    return Precedence.PREFIX;
  }
  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    // The Kotlin operator function name for unary plus, constant across nodes.
    return "unaryPlus";
  }
  /*package*/ UnaryPlusOperation__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The initializer has no body, so creating a node of this concept does nothing beyond the base
    // setup.
    ___init___(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // An unknown descriptor yields -1 from indexOf and is rejected here with
    // BHMethodNotFoundException.
    int id = BH_METHODS.indexOf(method);
    if (id < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (id) {
      case 0:
        return (T) (UnaryPlusOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv(node));
      case 1:
        return (T) (UnaryPlusOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // There is no concept-level method, so a listed descriptor passes this check but still hits
    // the throwing default.
    int id = BH_METHODS.indexOf(method);
    if (id < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (id) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // The runtime sees the same list that dispatch indexes into.
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
