/*
 * Gives TypeParameter nodes one behavior method, getDescriptor, which wraps the node in a
 * KotlinTypeParameterDeclaration. A method of the same name is invoked through ITypeParameter by
 * TypeParameterReference's getParameter to get a declaration for a reference's target. Node calls
 * dispatch by position in BH_METHODS; concept calls always fail.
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
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TypeParameter__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373645L, "jetbrains.mps.kotlin.structure.TypeParameter");

  /**
   * Handle for getDescriptor; it declares no parameters, so dispatch passes none on.
   */
  public static final SMethod<TypeParameterDeclaration> getDescriptor_id28CvMylflrH = new SMethodBuilder<TypeParameterDeclaration>(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008637220589L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  /**
   * Single entry, so getDescriptor is case 0 in invokeSpecial0.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getDescriptor_id28CvMylflrH);

  /**
   * The type parameter as a declaration that substitutions are keyed by.
   */
  /*package*/ static TypeParameterDeclaration getDescriptor_id28CvMylflrH(@NotNull SNode __thisNode__) {
    // A new wrapper is made on every call, so two results for the same node are never the same
    // object, and comparing them by identity fails.
    return new KotlinTypeParameterDeclaration(__thisNode__);
  }

  /*package*/ TypeParameter__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
  }

  @Override
  @SuppressWarnings("unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The parameters array is not read here, so it may be null.
        return (T) ((TypeParameterDeclaration) getDescriptor_id28CvMylflrH(node));
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // getDescriptor needs a node, so concept-level calls are rejected.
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
