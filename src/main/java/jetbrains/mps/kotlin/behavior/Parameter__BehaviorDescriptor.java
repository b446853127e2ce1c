/*
 * Supplies the behavior methods for the Parameter concept and dispatches calls to them through an
 * index into BH_METHODS. A parameter's name is its presentation. Its type is the type child,
 * wrapped in an array type when isVararg is set. Its text for a function signature is an optional
 * "vararg " prefix followed by the type's string form. invokeSpecial0 maps each handle's position
 * in BH_METHODS to a static method. Only getPresentationInFunction takes an argument, which it
 * reads from the parameters array. The concept-level dispatcher has no cases and always throws.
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
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SPropertyOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class Parameter__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept this descriptor serves, returned by getConcept and attached to every method
   * handle.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, "jetbrains.mps.kotlin.structure.Parameter");
  public static final SMethod<Boolean> isLocal_id1vYW8S3rTh_;
  public static final SMethod<String> getPresentation_idhEwIMiw;
  public static final SMethod<TypeReference> getType_id1TQsu41FTV5;
  public static final SMethod<String> getPresentationInFunction_id7uO8z1BmBpf;
  /**
   * The list order fixes the switch cases in invokeSpecial0: 0 isLocal, 1 getPresentation, 2
   * getType, 3 getPresentationInFunction.
   */
  private static final List<SMethod<?>> BH_METHODS;
  static {
    isLocal_id1vYW8S3rTh_ = new SMethodBuilder(new SJavaCompoundTypeImpl(boolean.class)).name("isLocal").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1729083799690515557L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    // Unlike the other three handles, this one carries a base method id and language ids from a
    // different language.
    getPresentation_idhEwIMiw = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentation").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(1213877396640L).languageId(-7236703803128771572L, -3554657779850784990L).build2(new SParameter[0]);
    getType_id1TQsu41FTV5 = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeReference.class)).name("getType").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2195067079599562437L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
    // This is the only handle with a parameter: a single boolean that reaches the method as the
    // erased flag.
    getPresentationInFunction_id7uO8z1BmBpf = new SMethodBuilder(new SJavaCompoundTypeImpl(String.class)).name("getPresentationInFunction").modifiers(0, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(8625556777609098831L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{
      SMethodBuilder.createJavaParameter(boolean.class, "")
    });
    BH_METHODS = Arrays.asList(new SMethod[]{
      Parameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_, 
      Parameter__BehaviorDescriptor.getPresentation_idhEwIMiw, 
      Parameter__BehaviorDescriptor.getType_id1TQsu41FTV5, 
      Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf
    });
  }

  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /**
   * This does not inspect the node, so every Parameter reports itself as local.
   */
  static boolean isLocal_id1vYW8S3rTh_(@NotNull SNode __thisNode__) {
    return true;
  }

  static String getPresentation_idhEwIMiw(@NotNull SNode __thisNode__) {
    // The name property comes from a concept in another language (see PROPS), so the presentation
    // is the plain name with no type.
    return SPropertyOperations.getString(__thisNode__, PROPS.name$MnvL);
  }

  static @NotNull TypeReference getType_id1TQsu41FTV5(@NotNull SNode __thisNode__) {
    // nullSafeOf builds the reference even when the type child is missing. For example, a vararg
    // parameter of type Int returns an ArrayTypeReference around the concrete Int reference, while
    // a non-vararg one returns that reference unwrapped.
    TypeReference thisType = ConcreteTypeReference.nullSafeOf(SLinkOperations.getTarget(__thisNode__, LINKS.type$1aXr));
    if (SPropertyOperations.getBoolean(__thisNode__, PROPS.isVararg$GaYv)) {
      return new ArrayTypeReference(thisType);
    }
    return thisType;
  }

  /**
   * For example, a vararg parameter whose type prints as "String" gives "vararg String". The
   * parameter's name never appears in this text.
   */
  static String getPresentationInFunction_id7uO8z1BmBpf(@NotNull SNode __thisNode__, boolean erased) {
    StringBuilder sb = new StringBuilder();
    if (SPropertyOperations.getBoolean(__thisNode__, PROPS.isVararg$GaYv)) {
      sb.append("vararg ");
    }
    // The type child node goes straight to IType's toString together with the erased flag, so
    // erasure is handled there and not here.
    sb.append(IType__BehaviorDescriptor.toString_id4nn3FPlZH$r.invoke(SLinkOperations.getTarget(__thisNode__, LINKS.type$1aXr), erased));
    return sb.toString();
  }

  /**
   * Package-private constructor, so new instances can only come from within this package.
   */
  Parameter__BehaviorDescriptor() {
  }

  protected void initNode(@NotNull final SNode node, @NotNull final SConstructor constructor, @Nullable final Object[] parameters) {
    ___init___(node);
  }

  protected <T> T invokeSpecial0(@NotNull final SNode node, @NotNull final SMethod<T> method, @Nullable final Object[] parameters) {
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex){
      case 0:
        return (T) Boolean.valueOf(Parameter__BehaviorDescriptor.isLocal_id1vYW8S3rTh_(node));
      case 1:
        return (T) Parameter__BehaviorDescriptor.getPresentation_idhEwIMiw(node);
      case 2:
        return (T) Parameter__BehaviorDescriptor.getType_id1TQsu41FTV5(node);
      case 3:
        // The single argument is cast to Boolean and then unboxed, so the caller must supply one
        // non-null Boolean at index 0.
        return (T) Parameter__BehaviorDescriptor.getPresentationInFunction_id7uO8z1BmBpf(node, (Boolean) parameters[0]);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * No concept-level methods exist, so every handle, known or not, ends in
   * BHMethodNotFoundException.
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
   * Property handles read by getPresentation (name) and by getType and getPresentationInFunction
   * (isVararg).
   */
  private static final class PROPS {
    private static final SProperty name$MnvL = MetaAdapterFactory.getProperty(-3554657779850784990L, -7236703803128771572L, 1169194658468L, 1169194664001L, "name");
    private static final SProperty isVararg$GaYv = MetaAdapterFactory.getProperty(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 3052653337674058644L, "isVararg");
  }

  /**
   * Holds the "type" containment link that both getType and getPresentationInFunction read.
   */
  private static final class LINKS {
    private static final SContainmentLink type$1aXr = MetaAdapterFactory.getContainmentLink(7726075525814437080L, -8381206711511361911L, 7188675108981477346L, 7188675108981477347L, "type");
  }
}
