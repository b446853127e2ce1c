// Stand-in for the host workbench: the handle of a behavior method. Calls through it are dispatched by method id
// (base method id and declaring language) over the receiver's concept and its ancestors; see BehaviorRegistry.
package jetbrains.mps.core.aspects.behaviour.api;

import jetbrains.mps.core.aspects.behaviour.BehaviorRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class SMethod<T> {
  private static final int ABSTRACT = 4;
  private static final int VIRTUAL = 8;
  private final String myName;
  private final int myModifiers;
  private final SAbstractConcept myConcept;
  private final long myBaseMethodId;
  private final long myLanguageHigh;
  private final long myLanguageLow;

  public SMethod(String name, int modifiers, SAbstractConcept concept, long baseMethodId, long languageHigh, long languageLow) {
    myName = name;
    myModifiers = modifiers;
    myConcept = concept;
    myBaseMethodId = baseMethodId;
    myLanguageHigh = languageHigh;
    myLanguageLow = languageLow;
  }

  /** The concept whose descriptor declares this handle. */
  public SAbstractConcept getConcept() {
    return myConcept;
  }

  public boolean isVirtual() {
    return (myModifiers & VIRTUAL) != 0;
  }

  public boolean isAbstract() {
    return (myModifiers & ABSTRACT) != 0;
  }

  /** Overrides share the method id: the base method's id and the language that declares it. */
  public boolean hasSameId(SMethod<?> other) {
    return myBaseMethodId == other.myBaseMethodId && myLanguageHigh == other.myLanguageHigh && myLanguageLow == other.myLanguageLow;
  }

  /**
   * Calls the method on the node: the most specific implementation on its concept and ancestors, when virtual. A call
   * on no node answers null, as generated code expects of a call on a node cast with `as` that is of another concept.
   */
  public T invoke(SNode node, Object... parameters) {
    if (node == null) {
      return null;
    }
    return BehaviorRegistry.invoke(this, isVirtual() ? node.getConcept() : myConcept, node, null, parameters);
  }

  /** Calls a concept-level (static) method with the concept as receiver. */
  public T invoke(SAbstractConcept concept, Object... parameters) {
    return BehaviorRegistry.invoke(this, isVirtual() ? concept : myConcept, null, concept, parameters);
  }

  /** Calls the implementation of the concept that declares this handle, with no virtual dispatch. */
  public T invokeSpecial(SNode node, Object... parameters) {
    return BehaviorRegistry.invoke(this, myConcept, node, null, parameters);
  }

  /** Super call: the search for an implementation starts at the given concept. */
  public T invoke0(SNode node, SAbstractConcept start, Object[] parameters) {
    return BehaviorRegistry.invoke(this, start, node, null, parameters);
  }

  public T invoke0(SAbstractConcept concept, SAbstractConcept start, Object[] parameters) {
    return BehaviorRegistry.invoke(this, start, null, concept, parameters);
  }

  @Override
  public String toString() {
    return myConcept.getName() + "." + myName + "#" + myBaseMethodId;
  }
}
