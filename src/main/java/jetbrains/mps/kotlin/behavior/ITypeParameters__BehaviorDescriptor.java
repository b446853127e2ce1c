/*
 * Describes the runtime behavior of the ITypeParameters interface concept, which holds a list of
 * type parameter children. Its one method, getTypeParameterDescriptors, walks the typeParameters
 * children, asks each for its descriptor through the ITypeParameter getDescriptor handle, and
 * keeps only non-null results. Node-level calls reach it through invokeSpecial0 at index 0;
 * concept-level calls always throw.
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
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.NotNullWhereFilter;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeParameters__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, "jetbrains.mps.kotlin.structure.ITypeParameters");
  /**
   * Handle for getTypeParameterDescriptors; it takes no parameters and yields an Iterable of
   * TypeParameterDeclaration.
   */
  public static final SMethod<Iterable<TypeParameterDeclaration>> getTypeParameterDescriptors_id28CvMylfXMr = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getTypeParameterDescriptors").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008637385883L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getTypeParameterDescriptors_id28CvMylfXMr);

  /**
   * Example: with three children where the middle one reports no descriptor, the result holds the
   * first and third descriptors in child order; with no children it is empty.
   */
  static Iterable<TypeParameterDeclaration> getTypeParameterDescriptors(@NotNull SNode __thisNode__) {
    // descriptors of all type parameters, skipping those without one
    return ListSequence.fromList(SLinkOperations.<SNode>getChildren(__thisNode__, LINKS.typeParameters)).select(new ISelector<SNode, TypeParameterDeclaration>() {
      public TypeParameterDeclaration select(SNode tp) {
        // The call goes through the SMethod handle's invoke rather than calling the static
        // getDescriptor directly, and the result is cast to TypeParameterDeclaration; the
        // ITypeParameter default body shown returns null.
        return (TypeParameterDeclaration)((TypeParameterDeclaration)ITypeParameter__BehaviorDescriptor.getDescriptor_id28CvMylflrH.invoke(tp));
      }
    }).where(new NotNullWhereFilter());
  }

  ITypeParameters__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor constructor, @Nullable Object[] params) {
  }

  @Override
  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // A handle not in BH_METHODS gives -1 and is rejected before dispatch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      // getTypeParameterDescriptors sits at index 0 of BH_METHODS and needs no arguments, so
      // params is not read.
      case 0:
        return (T)getTypeParameterDescriptors(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * No method here has a concept-level body, so every handle passed in throws
   * BHMethodNotFoundException.
   */
  @Override
  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept __conceptFqName__, @NotNull SMethod<T> method, @Nullable Object[] params) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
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

  /**
   * The containment role under which the type parameter children are stored;
   * getTypeParameterDescriptors reads the children in this role.
   */
  private static final class LINKS {
    /*package*/ static final SContainmentLink typeParameters = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 2936055411803573749L, 2936055411803573750L, "typeParameters");
  }
}
