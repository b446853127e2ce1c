/*
 * Behavior of the KotlinFunctionArgument concept, whose node may reference a parameter node and
 * contains an expression. Two methods without arguments are declared as SMethod constants.
 * invokeSpecial0 finds a method's index in BH_METHODS and runs the matching static body on the
 * node. getNamedTarget turns the referenced parameter node into the ParameterDeclaration that the
 * Kotlin API provides for it, and getArgExpression returns the contained expression.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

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
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.kotlin.behavior.KotlinFunctionDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class KotlinFunctionArgument__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * This concept id is the same as the first entry of conceptIndex in BehaviorAspectDescriptor.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, "jetbrains.mps.baseLanguage.kotlinRefs.structure.KotlinFunctionArgument");

  /**
   * Declared with ParameterDeclaration as its return type and no parameters.
   */
  public static final SMethod<ParameterDeclaration> getNamedTarget_id2PMtXoK3vgE = new SMethodBuilder<ParameterDeclaration>(new SJavaCompoundTypeImpl(ParameterDeclaration.class)).name("getNamedTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3274811640864699434L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * The return type is given to the builder as Object, while the SMethod itself is typed to SNode.
   */
  public static final SMethod<SNode> getArgExpression_id26mUjU3EUyw = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getArgExpression").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2420378304464529568L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * List position is the dispatch case: 0 for getNamedTarget and 1 for getArgExpression.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getNamedTarget_id2PMtXoK3vgE, getArgExpression_id26mUjU3EUyw);

  /**
   * The parameter that the argument names, among those of its Kotlin function; null for an
   * argument by position.
   */
  /*package*/ static ParameterDeclaration getNamedTarget_id2PMtXoK3vgE(@NotNull SNode __thisNode__) {
    SNode parameter = SLinkOperations.getTarget(__thisNode__, LINKS.parameter$uKgW);
    // Without a parameter reference there is nothing to look up, so the method returns null right
    // away.
    if (parameter == null) {
      return null;
    }
    // The parameter's parent node is taken as the function; KotlinFunctionDeclaration.of wraps it,
    // and its parameters are scanned in order.
    for (ParameterDeclaration declaration : KotlinFunctionDeclaration.of(SNodeOperations.getParent(parameter)).getParameters()) {
      // Matching is by node identity, so the result is the declaration wrapping this exact node,
      // not one that merely has an equal name.
      if (declaration.getNode() == parameter) {
        return declaration;
      }
    }
    // Reached when the referenced node is not among its parent's parameters.
    return null;
  }

  /**
   * The Java expression given as the argument.
   */
  /*package*/ static SNode getArgExpression_id26mUjU3EUyw(@NotNull SNode __thisNode__) {
    // Reads the expression child directly; no lookup is done beyond following the link.
    return SLinkOperations.getTarget(__thisNode__, LINKS.expression$uL5h);
  }

  /*package*/ KotlinFunctionArgument__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method outside BH_METHODS throws before dispatch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Neither method reads parameters, so the parameters array is never touched for these
        // cases.
        return (T) ((ParameterDeclaration) getNamedTarget_id2PMtXoK3vgE(node));
      case 1:
        return (T) ((SNode) getArgExpression_id26mUjU3EUyw(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Both methods need a node, so any call made by concept throws.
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

  /**
   * Both links belong to KotlinFunctionArgument: their third id part is the same concept id as
   * CONCEPT.
   */
  private static final class LINKS {
    /*package*/ static final SReferenceLink parameter$uKgW = MetaAdapterFactory.getReferenceLink(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, 1675356390019153108L, "parameter");
    /*package*/ static final SContainmentLink expression$uL5h = MetaAdapterFactory.getContainmentLink(2595658429747775020L, -7814960802394529622L, 1057254320150665293L, 1057254320150672467L, "expression");
  }
}
