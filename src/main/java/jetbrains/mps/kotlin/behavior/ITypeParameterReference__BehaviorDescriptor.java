/*
 * Describes the runtime behavior of the ITypeParameterReference interface concept. It registers
 * two behavior methods, getParameter and populateTypeSignatures, as SMethod handles and routes
 * calls to them by their position in BH_METHODS. Node-level calls go through invokeSpecial0, which
 * finds the method's index and runs the matching static body. Only populateTypeSignatures has a
 * body here, and it does nothing. Concept-level calls have no bodies and always throw.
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
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ITypeParameterReference__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5692660834331586340L, "jetbrains.mps.kotlin.structure.ITypeParameterReference");
  /**
   * Handle for getParameter, which takes no parameters and returns a TypeParameterDeclaration;
   * this descriptor gives it no body.
   */
  public static final SMethod<TypeParameterDeclaration> getParameter_id4W0pdSD7eWM = new SMethodBuilder(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getParameter").modifiers(12, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(5692660834331586354L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);
  public static final SMethod<Void> populateTypeSignatures_id5q426iHK5S9 = new SMethodBuilder(new SJavaCompoundTypeImpl(Void.class)).name("populateTypeSignatures").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(6234117012692426249L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[]{SMethodBuilder.createJavaParameter(SignatureCollector.class, "")});
  /**
   * Order matters: each handle's index in this list is the case number used by the invokeSpecial0
   * switches, so getParameter is 0 and populateTypeSignatures is 1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getParameter_id4W0pdSD7eWM, populateTypeSignatures_id5q426iHK5S9);

  /**
   * Receives the collector as its single argument, which invokeSpecial0 unpacks from params[0].
   */
  static void populateTypeSignatures(@NotNull SNode __thisNode__, SignatureCollector visitor) {
    // a type parameter reference contributes no signatures
  }

  ITypeParameterReference__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode __thisNode__, @NotNull SConstructor constructor, @Nullable Object[] params) {
  }

  @Override
  @SuppressWarnings(value = "unchecked")
  protected <T> T invokeSpecial0(@NotNull SNode __thisNode__, @NotNull SMethod<T> method, @Nullable Object[] params) {
    // A method not declared here gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // Index 0, getParameter, has no case, so calling it on a node falls to the default branch and
    // throws.
    switch (methodIndex) {
      case 1:
        populateTypeSignatures(__thisNode__, (SignatureCollector)params[0]);
        return null;
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Concept-level dispatch: none of the declared methods has a body for this path, so every lookup
   * ends in BHMethodNotFoundException.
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
}
