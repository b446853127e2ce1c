/*
 * Behavior descriptor for the INavigationTarget interface concept with one node-level method,
 * getNavigationOperand. The node overload of invokeSpecial0 maps the
 * getNavigationOperand_id2gj5XQXMv4y constant to index 0 of BH_METHODS and calls the static
 * implementation. That implementation reads the node's parent through the NavigationOperation
 * concept and its target and operand links, which are held in the nested CONCEPTS and LINKS
 * classes. The concept overload rejects every method.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class INavigationTarget__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373302L, "jetbrains.mps.kotlin.structure.INavigationTarget");

  /**
   * Takes no parameters, so the dispatcher ignores the parameters array for this method.
   */
  public static final SMethod<SNode> getNavigationOperand_id2gj5XQXMv4y = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getNavigationOperand").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2599447651062247714L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Index order must match the switch cases in invokeSpecial0; index 0 is getNavigationOperand.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getNavigationOperand_id2gj5XQXMv4y);

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The expression left of the dot when this node is the target of a navigation ("a" in "a.b"), and
   * null for a target used without an operand.
   */
  /*package*/ static SNode getNavigationOperand_id2gj5XQXMv4y(@NotNull SNode __thisNode__) {
    // as yields null when the parent is not a NavigationOperation, and the next check turns that
    // into a null result.
    SNode navigation = SNodeOperations.as(SNodeOperations.getParent(__thisNode__), CONCEPTS.NavigationOperation$4I);
    // The identity test leaves out the operand side. In a.b, the node b is the target and gets a
    // back. The node a also has the NavigationOperation as its parent, but it is the operand, so
    // it gets null rather than itself.
    if (navigation == null || SLinkOperations.getTarget(navigation, LINKS.target$C6zp) != __thisNode__) {
      return null;
    }
    return SLinkOperations.getTarget(navigation, LINKS.operand$YS5t);
  }

  /*package*/ INavigationTarget__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Case 0 is the only method here; the result is cast back to SNode to match the caller's
        // SMethod type.
        return (T) ((SNode) getNavigationOperand_id2gj5XQXMv4y(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Even getNavigationOperand is rejected here once found, because it needs a node to read a
    // parent from.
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
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Both links are resolved on first access to this holder class. target is declared under the
   * same concept id as NavigationOperation, and operand under a different one.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink target$C6zp = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, 2936055411798374203L, "target");
    /*package*/ static final SContainmentLink operand$YS5t = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 1243006380186890016L, 1243006380186890019L, "operand");
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept NavigationOperation$4I = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373456L, "jetbrains.mps.kotlin.structure.NavigationOperation");
  }
}
