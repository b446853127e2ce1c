/*
 * Describes the runtime behavior of the ITypeParameter interface concept. getThisType turns a type
 * parameter node into a new TypeParameterReference node that points back at it, with its
 * nullability recorded as a property. getDescriptor yields no declaration here. Calls arrive
 * through invokeSpecial0, which maps the SMethod to its index in BH_METHODS and unpacks arguments
 * from params. The nested CONCEPTS, LINKS and PROPS holders keep the structure handles that
 * createTypeParameterReference needs.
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
import jetbrains.mps.smodel.builder.SNodeBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeParameter__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5594483833294643617L, "jetbrains.mps.kotlin.structure.ITypeParameter");
  /**
   * Handle for getThisType, which takes one boolean saying whether the produced type is nullable.
   */
  public static final SMethod<SNode> getThisType_id2J12cYiFgTM = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getThisType").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(3152810901748125298L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(boolean.class, "")});
  public static final SMethod<TypeParameterDeclaration> getDescriptor_id28CvMylflrH = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008637220589L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  /**
   * A handle's position in this list is its switch case in invokeSpecial0: getThisType is 0 and
   * getDescriptor is 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getThisType_id2J12cYiFgTM, getDescriptor_id28CvMylflrH);

  /**
   * Delegates to the private helper, passing this node itself as the target the new reference
   * points at.
   */
  static SNode getThisType(@NotNull SNode __thisNode__, boolean nullable) {
    return createTypeParameterReference(__thisNode__, nullable);
  }

  /**
   * Returning null means no declaration; ITypeParameters getTypeParameterDescriptors drops such
   * nulls from its result.
   */
  @Nullable
  static TypeParameterDeclaration getDescriptor(@NotNull SNode __thisNode__) {
    // no declaration by default
    return null;
  }

  ITypeParameter__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor constructor, @Nullable Object[] params) {
  }

  @Override
  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // Unknown methods yield -1 here and throw before the switch is reached.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // params[0] must hold a Boolean; the cast unboxes it into the boolean nullable argument.
        return (T)getThisType(__thisNode__, (Boolean)params[0]);
      case 1:
        return (T)getDescriptor(__thisNode__);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Neither method can be called at concept level, so any method handed here throws.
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
   * Builds a TypeParameterReference whose parameter link targets tp, starting from a new
   * SNodeBuilder on every call.
   */
  private static SNode createTypeParameterReference(SNode tp, boolean nullable) {
    SNodeBuilder typeReference = new SNodeBuilder().init(CONCEPTS.TypeParameterReference);
    typeReference.setReferenceTarget(LINKS.parameter, tp);
    // The property is stored as text, so string concatenation turns true into "true" and false
    // into "false".
    typeReference.setProperty(PROPS.isNullable, "" + nullable);
    return typeReference.getResult();
  }

  /**
   * Holders for the structure handles: CONCEPTS gives the node type to build, LINKS the reference
   * role that points at the type parameter, and PROPS the nullability flag.
   */
  private static final class CONCEPTS {
    /*package*/ static final SConcept TypeParameterReference = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, "jetbrains.mps.kotlin.structure.TypeParameterReference");
  }

  private static final class LINKS {
    /*package*/ static final SReferenceLink parameter = MetaAdapterFactory.getReferenceLink(7726075525814437080L, -8381206711511361911L, 2441172150875731341L, 2441172150875731342L, "parameter");
  }

  private static final class PROPS {
    /*package*/ static final SProperty isNullable = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 2936055411798373698L, 6234117012688354198L, "isNullable");
  }
}
