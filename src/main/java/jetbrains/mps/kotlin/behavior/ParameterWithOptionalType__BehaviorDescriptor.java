/*
 * Supplies the behavior methods for the ParameterWithOptionalType concept and dispatches calls to
 * them by method handle. The static block builds one SMethod handle per method, and BH_METHODS
 * holds them in an order that the switch in the node-level invokeSpecial0 relies on. getType picks
 * a type in three steps: first the node's own type child, then the enclosing PropertySetter's
 * type, and finally an inferred reference. isLocal answers true for every node. The concept-level
 * dispatcher has no cases, so every call made through it ends in BHMethodNotFoundException.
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

public final class ParameterWithOptionalType__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves, returned by getConcept and attached to each method handle
   * built below.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, "jetbrains.mps.kotlin.structure.ParameterWithOptionalType");
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_;
  public static final SMethod<TypeReference> getType_id1TQsu41FTV5;
  /**
   * The position of each handle here is its case number in invokeSpecial0, so adding or reordering
   * handles means changing the switch to match.
   */
  private static final List<SMethod<?>> BH_METHODS;
  static {
    isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1729083799690515557L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    getType_id1TQsu41FTV5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeReference.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2195067079599562437L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    BH_METHODS = Arrays.asList(new SMethod[]{
      ParameterWithOptionalType__BehaviorDescriptor.isLocal_id1vYW8S3rTh_, 
      ParameterWithOptionalType__BehaviorDescriptor.getType_id1TQsu41FTV5
    });
  }

  /**
   * Node initialisation has nothing to set up, so initNode runs only this empty hook.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * The answer does not depend on the node, so every parameter of this concept counts as local.
   */
  static boolean isLocal_id1vYW8S3rTh_(@NotNull SNode __thisNode__) {
    return true;
  }

  /**
   * An explicit type always wins; the setter and inference paths are tried only when the type
   * child is absent.
   */
  static @NotNull TypeReference getType_id1TQsu41FTV5(@NotNull SNode __thisNode__) {
    if (SLinkOperations.getTarget(__thisNode__, LINKS.type$Nm_o) != null) {
      return new ConcreteTypeReference(SLinkOperations.getTarget(__thisNode__, LINKS.type$Nm_o));
    }
    // Without an explicit type, the parent is checked so that a setter's parameter can share the
    // setter's type.
    SNode setter = SNodeOperations.getParent(__thisNode__);
    if (SNodeOperations.isInstanceOf(setter, CONCEPTS.PropertySetter$s8)) {
      // The call goes through the IVariableIdentifier handle on the setter, so the setter's own
      // getType decides the result.
      return IVariableIdentifier__BehaviorDescriptor.getType_id1TQsu41FTV5.invoke(setter);
    }
    // With no type child and no PropertySetter parent, the type is left for inference on this
    // parameter node.
    return new InferredTypeReference(__thisNode__);
  }

  ParameterWithOptionalType__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // A handle not found in BH_METHODS gives -1 and is rejected at once.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex){
      case 0:
        return (T) Boolean.valueOf(ParameterWithOptionalType__BehaviorDescriptor.isLocal_id1vYW8S3rTh_(node));
      case 1:
        return (T) ParameterWithOptionalType__BehaviorDescriptor.getType_id1TQsu41FTV5(node);
    }
    // Reached only if BH_METHODS has an index that no case covers.
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No concept-level methods exist, so even a handle that passes the index check falls through to
   * the exception.
   */
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex){
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Holds the "type" containment link that getType reads.
   */
  private static final class LINKS {
    private static final SContainmentLink type$Nm_o = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411798373674L, 2936055411798374541L, "type");
  }

  private static final class CONCEPTS {
    private static final SConcept PropertySetter$s8 = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373605L, "jetbrains.mps.kotlin.structure.PropertySetter");
  }
}
