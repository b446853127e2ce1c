/*
 * Behaviour descriptor for the Kotlin Assignment concept, declaring one method,
 * isLeftExpressionTarget, which tells whether a given child link is the assignment's left side.
 * The SMethod handle, the static implementation and the dispatch in invokeSpecial0 are tied
 * together by the method's position in BH_METHODS. The handle and that index have to change
 * together, or calls reach the wrong code or fail.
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
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class Assignment__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, "jetbrains.mps.kotlin.structure.Assignment");
  /**
   * Method handle with a boolean result and one parameter typed as Object in its signature; the
   * dispatcher below casts that argument to SContainmentLink.
   */
  public static final SMethod<Boolean> isLeftExpressionTarget_id69RFwVHPwd9 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLeftExpressionTarget").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7095331117088506697L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(Object.class, "")});
  /**
   * Index 0 of this list is what invokeSpecial0 matches to reach the implementation.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isLeftExpressionTarget_id69RFwVHPwd9);

  /**
   * The assignment ends the upward walk of IStatement: what its left side holds is written to.
   */
  static boolean isLeftExpressionTarget_id69RFwVHPwd9(@NotNull SNode __thisNode__, @Nullable SContainmentLink child) {
    // True only for the left link, so a node in the right-hand side gives false; a null child also
    // gives false, since equals is called on the constant link.
    return LINKS.left.equals(child);
  }

  /*package*/ Assignment__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Dispatch goes by the method's position in BH_METHODS; index 0 is the only one, and the
    // single argument is cast to SContainmentLink before the call.
    if (BH_METHODS.indexOf(method) == 0) {
      return (T) (Boolean) isLeftExpressionTarget_id69RFwVHPwd9(node, (SContainmentLink) parameters[0]);
    }
    // Any other method handle has no implementation here.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No method is dispatched on the concept itself, so every such call throws.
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
   * The left containment link of Assignment, the one link that isLeftExpressionTarget accepts.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink left = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373781L, 2936055411798374735L, "left");
  }
}
