/*
 * Gives the constructor called by a default-constructor super specifier as a function declaration
 * with no parameters, without reading anything from the node. The one method is declared as an
 * SMethod, listed in BH_METHODS and dispatched by its position there; concept-level calls are
 * rejected.
 */
package jetbrains.mps.kotlin.javaRefs.behavior;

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
import jetbrains.mps.kotlin.api.declaration.FunctionDeclaration;
import jetbrains.mps.kotlin.api.declaration.ParameterDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class JavaDefaultConstructorSuperSpecifier__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7039141424432856081L, -6553870019276823840L, 6585624606750892678L, "jetbrains.mps.kotlin.javaRefs.structure.JavaDefaultConstructorSuperSpecifier");

  /**
   * Has the same baseMethodId as getConstructorDescriptor in
   * JavaConstructorSuperSpecifier__BehaviorDescriptor, so both concepts implement one base method,
   * this one with no link to resolve.
   */
  public static final SMethod<FunctionDeclaration> getConstructorDescriptor_idnhyiqudFLy = new SMethodBuilder<FunctionDeclaration>(new SJavaCompoundTypeImpl(FunctionDeclaration.class)).name("getConstructorDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(419267039278316642L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getConstructorDescriptor_idnhyiqudFLy);

  /**
   * The default constructor of the Java class: it takes no parameters.
   */
  /*package*/ static FunctionDeclaration getConstructorDescriptor_idnhyiqudFLy(@NotNull SNode __thisNode__) {
    // The node is ignored. Every call builds a new anonymous declaration whose getParameters is an
    // empty list, so a caller counting its parameters gets 0.
    return new FunctionDeclaration() {
         public Iterable<ParameterDeclaration> getParameters() {
           return Collections.<ParameterDeclaration>emptyList();
         }
       };
  }

  /*package*/ JavaDefaultConstructorSuperSpecifier__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // indexOf finds the method by equals; a method not declared here gives -1 and fails.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // Neither the node's content nor parameters is used, so parameters may be null.
        return (T) ((FunctionDeclaration) getConstructorDescriptor_idnhyiqudFLy(node));
      default:
        // Reachable only if BH_METHODS grows without a matching case.
        throw new BHMethodNotFoundException(this, method);
    }
  }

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
