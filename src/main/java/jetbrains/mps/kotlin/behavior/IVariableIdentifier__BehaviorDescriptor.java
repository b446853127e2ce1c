/*
 * Behaviour descriptor for the IVariableIdentifier interface concept. It declares five behaviour
 * methods as SMethod handles, lists them in BH_METHODS, and routes each call through
 * invokeSpecial0 by the handle's position in that list. Only isAssignable, getReceiverType and
 * getTypeParameters have bodies here, giving true, null and an empty sequence for any node. The
 * node-level dispatcher has no case for isLocal or getType, and the concept-level dispatcher has
 * no cases at all.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IVariableIdentifier__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Every SMethod below passes CONCEPT to its builder, and Java runs static initializers in
   * textual order, so this field must stay above them or the builders would receive null.
   */
  private static final SAbstractConcept CONCEPT = jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103770315446L, "jetbrains.mps.kotlin.structure.IVariableIdentifier");
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(12, AccessPrivileges.PUBLIC).concept(IVariableIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(1729083799690515557L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Boolean> isAssignable_idCy8Bus9oGm = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isAssignable").modifiers(8, AccessPrivileges.PUBLIC).concept(IVariableIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(730183986703600406L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<TypeReference> getType_id1TQsu41FTV5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeReference.class)).name("getType").modifiers(12, AccessPrivileges.PUBLIC).concept(IVariableIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(2195067079599562437L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<SNode> getReceiverType_id75chmMYh8YE = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getReceiverType").modifiers(8, AccessPrivileges.PUBLIC).concept(IVariableIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(8163976557866815402L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameters_id73s7TtK_UKv = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(IVariableIdentifier__BehaviorDescriptor.CONCEPT).baseMethodId(8132409762413784095L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Each handle's index in this list is the case number used by the dispatchers: isLocal 0,
   * isAssignable 1, getType 2, getReceiverType 3, getTypeParameters 4. The list must stay after
   * the handle fields, or it would be filled with nulls, and reordering it without renumbering the
   * switch cases sends calls to the wrong body.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(new SMethod<?>[]{IVariableIdentifier__BehaviorDescriptor.isLocal_id1vYW8S3rTh_, IVariableIdentifier__BehaviorDescriptor.isAssignable_idCy8Bus9oGm, IVariableIdentifier__BehaviorDescriptor.getType_id1TQsu41FTV5, IVariableIdentifier__BehaviorDescriptor.getReceiverType_id75chmMYh8YE, IVariableIdentifier__BehaviorDescriptor.getTypeParameters_id73s7TtK_UKv});

  /**
   * Empty, so creating a node of this concept runs no extra setup through initNode.
   */
  private static void init(@NotNull SNode __thisNode__) {
  }

  static boolean isAssignable_idCy8Bus9oGm(@NotNull final SNode __thisNode__) {
    return true;
  }

  /**
   * Gives null for every node, so callers must handle a missing receiver type.
   */
  static SNode getReceiverType_id75chmMYh8YE(@NotNull final SNode __thisNode__) {
    return null;
  }

  /**
   * Returns an empty sequence rather than null, so callers can iterate without a null check.
   */
  static Iterable<TypeParameterDeclaration> getTypeParameters_id73s7TtK_UKv(@NotNull final SNode __thisNode__) {
    return Sequence.fromIterable(Collections.emptyList());
  }

  IVariableIdentifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, final Object[] parameters) {
    IVariableIdentifier__BehaviorDescriptor.init(__thisNode__);
  }

  protected <_RETURN_TYPE_> _RETURN_TYPE_ invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<_RETURN_TYPE_> method, final Object[] parameters) {
    // indexOf compares handles with equals, so an unknown handle yields -1 and triggers the
    // exception below.
    int methodIndex = IVariableIdentifier__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Indexes 0 and 2 have no case here, so asking this dispatcher for isLocal or getType reaches
    // the default and throws BHMethodNotFoundException; for example, a getType handle finds index
    // 2 and falls through to the default.
    switch (methodIndex) {
      case 1:
        // The boolean result is boxed to Boolean before the unchecked cast to the caller's return
        // type.
        return (_RETURN_TYPE_)(Boolean)IVariableIdentifier__BehaviorDescriptor.isAssignable_idCy8Bus9oGm(__thisNode__);
      case 3:
        return (_RETURN_TYPE_)IVariableIdentifier__BehaviorDescriptor.getReceiverType_id75chmMYh8YE(__thisNode__);
      case 4:
        return (_RETURN_TYPE_)IVariableIdentifier__BehaviorDescriptor.getTypeParameters_id73s7TtK_UKv(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <_RETURN_TYPE_> _RETURN_TYPE_ invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<_RETURN_TYPE_> method, @Nullable Object[] args) {
    int methodIndex = IVariableIdentifier__BehaviorDescriptor.BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // No declared method is handled at concept level, so every call ends in an exception, either
    // from the not-found check above or from this default.
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return IVariableIdentifier__BehaviorDescriptor.BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    return IVariableIdentifier__BehaviorDescriptor.CONCEPT;
  }
}
