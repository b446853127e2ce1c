/*
 * Supplies the single behavior method for is-operator nodes, which reports Precedence.NAMED_CHECKS
 * as the operator's precedence level whatever the node contains. The method's SMethod constant is
 * the only entry in BH_METHODS, so node-level dispatch maps index 0 to the static implementation.
 * Concept-level dispatch has no cases and throws for any method.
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

public final class IsOperator__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 1243006380186882004L, "jetbrains.mps.kotlin.structure.IsOperator");

  /**
   * Handle for the precedence query; it takes no parameters and its position in BH_METHODS is case
   * 0 below.
   */
  public static final SMethod<Precedence> getPrecedenceLevel_id666oMY59eOv = new SMethodBuilder(new SJavaCompoundTypeImpl(Precedence.class)).name("getPrecedenceLevel").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(7027413324306640159L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getPrecedenceLevel_id666oMY59eOv);

  private static void ___init___(@NotNull SNode __thisNode__) {

  }

  /**
   * The node is not read, so every is-operator node reports the same level.
   */
  static Precedence getPrecedenceLevel_id666oMY59eOv(@NotNull SNode __thisNode__) {
    return Precedence.NAMED_CHECKS;
  }

  IsOperator__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method handle not in BH_METHODS gives -1 and is rejected before the switch runs.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // No parameters are read, so parameters may be null here.
        return (T) getPrecedenceLevel_id666oMY59eOv(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // This method is not concept-level, so even a request for it reaches the default case and
    // throws.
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
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself; it is fixed-size because it comes from Arrays.asList.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
