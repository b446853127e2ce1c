/*
 * Declares the getConstructorDescriptor behavior method for the IConstructorSuperSpecifier
 * interface concept without giving it a body. The handle is listed in BH_METHODS, so
 * getDeclaredMethods reports it, but both invokeSpecial0 overloads end in
 * BHMethodNotFoundException for it as well as for unknown methods. initNode runs an empty
 * ___init___ on each new node.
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
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class IConstructorSuperSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 1806979145077911564L, "jetbrains.mps.kotlin.structure.IConstructorSuperSpecifier");

  /**
   * Handle for a method that takes no parameters and returns a FunctionDeclaration; it sits at
   * index 0 of BH_METHODS.
   */
  public static final SMethod<FunctionDeclaration> getConstructorDescriptor_idnhyiqudFLy = new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getConstructorDescriptor").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(419267039278316642L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Its only entry is the getConstructorDescriptor handle.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConstructorDescriptor_idnhyiqudFLy);

  /**
   * Has no statements, so node initialization through this descriptor changes nothing.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ IConstructorSuperSpecifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method outside BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // getConstructorDescriptor is abstract: each specifier knows the constructor it refers to
      default:
        // Index 0, getConstructorDescriptor, lands here too, so asking this descriptor itself to
        // run it throws.
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // Concept-level dispatch follows the same two steps and likewise has no case to run.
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
  @Override
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @NotNull
  @Override
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
