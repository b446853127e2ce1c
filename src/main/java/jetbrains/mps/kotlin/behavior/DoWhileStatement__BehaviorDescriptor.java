/*
 * Supplies the behavior for the DoWhileStatement concept: a single method, isRunOnce, that answers
 * true for every node. Its handle is registered in BH_METHODS, and invokeSpecial0 resolves it by
 * list position to the static implementation. Concept-level calls and unknown handles raise
 * BHMethodNotFoundException.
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

public final class DoWhileStatement__BehaviorDescriptor extends BaseBHDescriptor {
  
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373461L, "jetbrains.mps.kotlin.structure.DoWhileStatement");
  
  /**
   * The return type is built from primitive boolean while the handle is typed SMethod<Boolean>, so
   * dispatch must box the result before handing it back.
   */
  public static final SMethod<Boolean> isRunOnce_id4vugIDe7jmg = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isRunOnce").modifiers(8, AccessPrivileges.PUBLIC).concept(DoWhileStatement__BehaviorDescriptor.CONCEPT).baseMethodId(5178650195622966672L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(DoWhileStatement__BehaviorDescriptor.isRunOnce_id4vugIDe7jmg);
  
  private static void ___init___(final @NotNull SNode __thisNode__) {
  }
  
  /**
   * Constant true for every node; the node itself is never inspected.
   */
  static boolean isRunOnce_id4vugIDe7jmg(final @NotNull SNode __thisNode__) {
    return true;
  }
  
  /*package*/ DoWhileStatement__BehaviorDescriptor() {
  }
  
  /**
   * Delegates to ___init___, whose body is empty, so new nodes get no extra setup.
   */
  protected void initNode(final @NotNull SNode node, final @NotNull SConstructor constructor, final @Nullable Object[] parameters) {
    DoWhileStatement__BehaviorDescriptor.___init___(node);
  }
  
  /**
   * Index 0 is the only valid slot. The result is first boxed by the (Boolean) cast, because a
   * primitive boolean cannot be cast directly to the type variable T.
   */
  protected <T> T invokeSpecial0(final @NotNull SNode node, final @NotNull SMethod<T> method, final @Nullable Object[] parameters) {
    int index = BH_METHODS.indexOf(method);
    if (index < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (index) {
      case 0:
        return (T) (Boolean) DoWhileStatement__BehaviorDescriptor.isRunOnce_id4vugIDe7jmg(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }
  
  /**
   * The concept has no concept-level methods, so every call throws, whether or not the handle is
   * in BH_METHODS.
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
