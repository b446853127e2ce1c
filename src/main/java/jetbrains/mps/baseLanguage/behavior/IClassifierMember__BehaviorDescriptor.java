/*
 * Declares the isStatic handle on the IClassifierMember interface concept but gives it no body
 * here. Node-level and concept-level invokeSpecial0 both throw for every handle, so an isStatic
 * call can only get an answer from the descriptor of the node's own concept. Two such descriptors
 * are InstanceMethodDeclaration and VariableDeclaration, whose handles carry the same base method
 * id. initNode does nothing.
 */
package jetbrains.mps.baseLanguage.behavior;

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

/**
 * Declares isStatic, which each member concept implements (a static field or method answers
 * true). The project's files give no id of the IClassifierMember interface (0 here); calls are
 * matched by the method id, on the member's own concept.
 */
public final class IClassifierMember__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Resolved with getInterfaceConcept rather than getConcept, so the handle below belongs to an
   * interface concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(-935030926396207931L, -6610165693999523818L, 0L, "jetbrains.mps.baseLanguage.structure.IClassifierMember");

  /**
   * Its base method id, 7405920559687241224L, equals the one on the isStatic handles of
   * InstanceMethodDeclaration and VariableDeclaration. This handle is built with modifiers 12,
   * where theirs use 8.
   */
  public static final SMethod<Boolean> isStatic_id6r77ob2USS8 = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isStatic").modifiers(12, AccessPrivileges.PUBLIC).concept(IClassifierMember__BehaviorDescriptor.CONCEPT).baseMethodId(7405920559687241224L).languageId(-6610165693999523818L, -935030926396207931L).build2(new SParameter[0]);

  /**
   * getDeclaredMethods reports this list, even though neither dispatch method below serves the
   * handle in it.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(isStatic_id6r77ob2USS8);

  /*package*/ IClassifierMember__BehaviorDescriptor() {
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }

  /**
   * Leaves new nodes untouched, because there is no initializer to run.
   */
  @Override
  protected void initNode(@NotNull final SNode __thisNode__, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SNode __thisNode__, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // Throws even for isStatic_id6r77ob2USS8, because this descriptor has no body for it.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull final SAbstractConcept concept, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    // No concept-level methods are declared here, so any handle passed in throws.
    throw new BHMethodNotFoundException(this, method);
  }

  @NotNull
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }
}
