/*
 * Gives the CopyFunctionCall concept one behavior method, getFunctionName, which always returns
 * the same name. The public SMethod handle is what callers invoke. invokeSpecial0 finds the handle
 * at index 0 of BH_METHODS and calls the static implementation. Concept-level requests are always
 * rejected.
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

public final class CopyFunctionCall__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 5399479805055080300L, "jetbrains.mps.kotlin.structure.CopyFunctionCall");
  /**
   * Shares its baseMethodId with ComponentFunctionCall's getFunctionName, so both concepts
   * implement the same base method and callers can ask either one for its function name.
   */
  public static final SMethod<String> getFunctionName_id4nn3FPlEjh5 = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getFunctionName").modifiers(8, AccessPrivileges.PUBLIC).concept(CopyFunctionCall__BehaviorDescriptor.CONCEPT).baseMethodId(5032507314958578757L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Single entry; invokeSpecial0 relies on getFunctionName being at index 0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getFunctionName_id4nn3FPlEjh5);

  /**
   * Ignores the node completely: every CopyFunctionCall yields the same string, whereas
   * ComponentFunctionCall computes its name from a parameter position.
   */
  static String getFunctionName_id4nn3FPlEjh5(@NotNull SNode __thisNode__) {
    // The copy function of a data class, called with its constructor's parameters.
    return "copy";
  }

  /*package*/ CopyFunctionCall__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Any method other than the one at index 0, including a method missing from the list (index
    // -1), goes on to the exception.
    if (BH_METHODS.indexOf(method) == 0) {
      return (T) getFunctionName_id4nn3FPlEjh5(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No concept-level methods exist here.
   */
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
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
}
