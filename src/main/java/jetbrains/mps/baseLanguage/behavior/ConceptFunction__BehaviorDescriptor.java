/*
 * Gives the ConceptFunction concept its behavior: a single method, getParameterConcepts, which
 * answers a new empty list for any node. A caller invokes it through the public handle, and the
 * node-level invokeSpecial0 finds that handle by its position in BH_METHODS and calls the static
 * body. The concept-level invokeSpecial0 serves nothing and throws for every handle. initNode runs
 * only the empty ___init___.
 */
package jetbrains.mps.baseLanguage.behavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.AccessPrivileges;
import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;
import jetbrains.mps.core.aspects.behaviour.SMethodBuilder;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConceptFunction__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * Built from the language's id pair and this concept's id. The method handle and getConcept both
   * use it, so they stay tied to the same concept.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-935030926396207931L, -6610165693999523818L, 1137021947720L, "jetbrains.mps.baseLanguage.structure.ConceptFunction");

  /**
   * Callers pass this handle to invoke, and dispatch recognises it by where it sits in BH_METHODS,
   * not by its name.
   */
  public static final SMethod<List<SConcept>> getParameterConcepts_id2xELmDxyi2v = new SMethodBuilder<List<SConcept>>(new SJavaCompoundTypeImpl(Object.class)).name("getParameterConcepts").modifiers(8, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(2912357169742028959L).languageId(-6610165693999523818L, -935030926396207931L).build2();

  /**
   * The order here decides the switch cases below: this handle is at index 0, and that is what
   * case 0 matches.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(getParameterConcepts_id2xELmDxyi2v);

  /**
   * Has no body, so creating a node of this concept sets nothing on it.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

  /*package*/ static List<SConcept> getParameterConcepts_id2xELmDxyi2v(@NotNull SNode __thisNode__) {
    // A plain concept function has no parameters; its subconcepts add theirs to this new list.
    return new ArrayList<SConcept>();
  }

  /*package*/ ConceptFunction__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // A handle declared by some other descriptor is not in the list, so indexOf gives -1 and the
    // call ends in BHMethodNotFoundException.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The cast to T is unchecked; for this handle T is List<SConcept>, which is what the body
        // returns.
        return (T) getParameterConcepts_id2xELmDxyi2v(node);
      default:
        throw new BHMethodNotFoundException(this, method);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    // This descriptor declares no concept-level methods, so every handle ends in
    // BHMethodNotFoundException, whether or not it is in BH_METHODS.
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
