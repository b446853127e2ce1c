/*
 * Supplies the behavior of the string literal part concept, which has one boolean query,
 * isPunctuationLeft, true when the node is not the first child of its parent. The public SMethod
 * handle is listed in BH_METHODS. invokeSpecial0 turns a handle into its list position and from
 * there calls the static implementation. Node creation goes through initNode into an empty
 * initializer.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

@SuppressWarnings("deprecation")
public final class IStringLiteralPart__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Concept handle resolved from numeric language and concept ids; getConcept returns it and the
   * method builder binds the SMethod to it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373494L, "jetbrains.mps.kotlin.structure.IStringLiteralPart");
  /**
   * Handle that callers pass to the behavior machinery; it takes no parameters and its boolean
   * result is boxed on the way out of invokeSpecial0.
   */
  public static final SMethod<Boolean> isPunctuationLeft_id5yEpxXMAhZ6 = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(boolean.class)).name("isPunctuationLeft").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6389031306631126982L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Order defines dispatch: a handle's position in this list is its case number in invokeSpecial0,
   * so adding or reordering entries needs matching switch cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(isPunctuationLeft_id5yEpxXMAhZ6);


  IStringLiteralPart__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor __constructor__, @Nullable Object[] parameters) {
    ___init___(__thisNode__);
  }

  /**
   * Looks the handle up with List.indexOf, so a handle this descriptor does not declare throws at
   * once; index 0 runs isPunctuationLeft on the given node.
   */
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> __method__, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(__method__);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (index) {
      case 0:
        return (T) (Boolean) this.isPunctuationLeft_id5yEpxXMAhZ6(__thisNode__);
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  /**
   * Concept-level dispatch has no cases, so every handle, declared here or not, ends in
   * BHMethodNotFoundException.
   */
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __concept__, @NotNull SMethod<T> __method__, @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(__method__);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, __method__);
    }
    switch (index) {
    }
    throw new BHMethodNotFoundException(this, __method__);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * Example: the first part under its parent has index 0 and gets false, while the second has
   * index 1 and gets true.
   */
  static boolean isPunctuationLeft_id5yEpxXMAhZ6(@NotNull SNode __thisNode__) {
    return SNodeOperations.getIndexInParent(__thisNode__) != 0;
  }
}
