/*
 * Registers the behavior methods of the Kotlin IVariableConstraintHolder interface concept with
 * the MPS behavior runtime. It also dispatches node-level calls by each method's index in
 * BH_METHODS. Three parameterless SMethod descriptors are declared: isChildVariableAssignable,
 * getVariablesReceiverType and getVariablesTypeParameters. Only getVariablesTypeParameters has a
 * body here, so invokeSpecial0 answers just index 2. Every other method, and every concept-level
 * call, ends in BHMethodNotFoundException.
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

public final class IVariableConstraintHolder__BehaviorDescriptor extends BaseBHDescriptor {
  private static void ___init___(@NotNull SNode __thisNode__) {
  }
  /**
   * Resolved once from the language and concept ids; each SMethod builder binds to it and
   * getConcept returns it.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 730183986703606662L, "jetbrains.mps.kotlin.structure.IVariableConstraintHolder");
  /**
   * Declared with the primitive boolean type through Boolean.TYPE and no parameters; it has no
   * body here, so invoking it on this descriptor throws.
   */
  public static final SMethod<Boolean> isChildVariableAssignable_idCy8Bus9qei = new SMethodBuilder<Boolean>(new SJavaCompoundTypeImpl(Boolean.TYPE)).name("isChildVariableAssignable").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(730183986703606674L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * Returns an SNode and takes no parameters; like isChildVariableAssignable it has no case in the
   * switch.
   */
  public static final SMethod<SNode> getVariablesReceiverType_id75chmMYhcwP = new SMethodBuilder<SNode>(new SJavaCompoundTypeImpl(Object.class)).name("getVariablesReceiverType").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8163976557866829877L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Iterable<TypeParameterDeclaration>> getVariablesTypeParameters_id73s7TtK_Wrc = new SMethodBuilder<Iterable<TypeParameterDeclaration>>(new SJavaCompoundTypeImpl(Object.class)).name("getVariablesTypeParameters").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8132409762413790924L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  static Iterable<TypeParameterDeclaration> getVariablesTypeParameters_id73s7TtK_Wrc(@NotNull() SNode __thisNode__) {
    // Wraps an empty list, so callers that iterate the result see zero type parameters rather than
    // null.
    return Sequence.fromIterable(Collections.<TypeParameterDeclaration>emptyList());
  }

  /**
   * The positions here are the switch keys: 0 isChildVariableAssignable, 1
   * getVariablesReceiverType, 2 getVariablesTypeParameters. Inserting or reordering entries must
   * be matched by the cases.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isChildVariableAssignable_idCy8Bus9qei, getVariablesReceiverType_id75chmMYhcwP, getVariablesTypeParameters_id73s7TtK_Wrc);

  IVariableConstraintHolder__BehaviorDescriptor() {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // The init body is empty, so node construction sets up nothing whatever constructor is passed.
    ___init___(node);
  }
  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf compares with equals, and an unknown method gives -1, which falls through to the
    // throw.
    switch (BH_METHODS.indexOf(method)) {
      case 2:
        // parameters is not read, so it may be null or empty for this call.
        return (T) getVariablesTypeParameters_id73s7TtK_Wrc(node);
    }
    throw new BHMethodNotFoundException(this, method);
  }
  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No cases exist, so every static-style call on the concept fails.
    switch (BH_METHODS.indexOf(method)) {
    }
    throw new BHMethodNotFoundException(this, method);
  }
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared fixed-size list from Arrays.asList, so callers cannot add or remove
    // entries.
    return BH_METHODS;
  }
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
