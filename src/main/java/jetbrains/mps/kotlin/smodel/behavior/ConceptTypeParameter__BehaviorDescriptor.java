/*
 * Behavior descriptor for the ConceptTypeParameter concept, exposing one instance method,
 * getDescriptor, which wraps the node in a ConceptTypeParameterDeclaration. Calls are dispatched
 * through invokeSpecial0 by the method's position in BH_METHODS, so the switch cases must follow
 * that list's order. Node initialisation does nothing, and concept-level calls find no method and
 * end in BHMethodNotFoundException.
 */
package jetbrains.mps.kotlin.smodel.behavior;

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

public final class ConceptTypeParameter__BehaviorDescriptor extends BaseBHDescriptor {
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L, "jetbrains.mps.kotlin.smodel.structure.ConceptTypeParameter");
  /**
   * Public method handle returning TypeParameterDeclaration with no parameters; the base method id
   * and language id tie it to the declaration it implements.
   */
  public final static SMethod<TypeParameterDeclaration> getDescriptor_id28CvMylflrH = new SMethodBuilder<TypeParameterDeclaration>(new SJavaCompoundTypeImpl(TypeParameterDeclaration.class)).name("getDescriptor").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2461357008637220589L).languageId(-8381206711511361911L, 7726075525814437080L).build2(new SParameter[0]);

  private static void ___init___(@NotNull SNode __thisNode__) {

  }

  /*package*/ static TypeParameterDeclaration getDescriptor_id28CvMylflrH(@NotNull SNode __thisNode__) {
    // Returns a new wrapper per call; the wrapper keeps the node and reads it lazily.
    return new ConceptTypeParameterDeclaration(__thisNode__);
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    // No initialisation is needed for this concept.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A method not in BH_METHODS gives -1 and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex) {
      case 0:
        // Index 0 is getDescriptor's position in BH_METHODS; the unchecked cast relies on the
        // handle's declared return type.
        return (T) getDescriptor_id28CvMylflrH(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // No concept-level methods exist, so even a listed method falls through to the default and
    // throws.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) throw new BHMethodNotFoundException(this, method);
    switch (methodIndex) {
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  /**
   * Position in this list defines the indices used by both switches; adding a method needs a
   * matching case.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.asList(getDescriptor_id28CvMylflrH);

  /*package*/ ConceptTypeParameter__BehaviorDescriptor() {
  }

  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // Returns the shared list itself, not a copy.
    return BH_METHODS;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    // The concept whose nodes this descriptor serves.
    return CONCEPT;
  }

}
