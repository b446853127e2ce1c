/*
 * Supplies the behavior methods of the UnaryMinusOperation concept to the MPS behavior runtime.
 * Two SMethod descriptors are built once in static fields and collected in BH_METHODS. A
 * node-level call is resolved by finding the descriptor's position in that list and running the
 * matching static implementation. Both implementations ignore the node, so every unary minus node
 * reports prefix precedence and the function name "unaryMinus". No method here can be called on
 * the concept alone.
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

public final class UnaryMinusOperation__BehaviorDescriptor extends BaseBHDescriptor
 {
  /**
   * Concept handle built from fixed identifiers and the qualified name; both descriptors are bound
   * to it, and getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5032507314956342154L, "jetbrains.mps.kotlin.structure.UnaryMinusOperation");
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder<Precedence>(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * This method is registered under the name getFunctionName, the name of the base method it
   * overrides and of the field and the static method. Dispatch goes by list position, not by
   * name.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder<String>(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The order here is the dispatch key: precedence is index 0 and the function name is index 1, so
   * reordering this list without the switch cases would swap the results.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getPrecedenceLevel_id666oMY59eOv, getFunctionName_id4nn3FPlEjh5);
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    return Precedence.PREFIX;
  }
  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    // The Kotlin operator function that unary minus maps to; the same for every node.
    return "unaryMinus";
  }
  /*package*/ UnaryMinusOperation__BehaviorDescriptor() {
  }
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // Node construction runs the empty initializer, so this concept adds no setup to new nodes.
    ___init___(node);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf matches by equals, so a descriptor not declared here gives -1 and is rejected before
    // the switch.
    int id = BH_METHODS.indexOf(method);
    if (id < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (id) {
      case 0:
        return (T) (UnaryMinusOperation__BehaviorDescriptor.getPrecedenceLevel_id666oMY59eOv(node));
      case 1:
        return (T) (UnaryMinusOperation__BehaviorDescriptor.getFunctionName_id4nn3FPlEjh5(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // The lookup is the same as for nodes, but neither method is static, so even a found method
    // reaches the throwing default.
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
    // Returns the same list that dispatch indexes, so its order matches the switch cases.
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
