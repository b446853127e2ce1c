/*
 * Gives the behavior runtime the ModulesExpression concept and one static method that answers
 * which query parameters the expression supports. Concept-level calls to invokeSpecial0 find the
 * method's index in BH_METHODS and switch on it to reach getSupportedParameters_id3J6h25QXCDW.
 * Node-level calls have no cases and end in BHMethodNotFoundException. Node creation goes through
 * initNode to ___init___, which only checks for null. Each violated @NotNull contract ends in
 * $$$reportNull$$$0 with an index naming the parameter or return value.
 */
package jetbrains.mps.lang.smodel.query.behavior;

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
import jetbrains.mps.core.aspects.behaviour.api.SParameter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ModulesExpression__BehaviorDescriptor extends BaseBHDescriptor {

  /**
   * Runs for each new node via initNode; it checks its argument and changes nothing.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
    if (__thisNode__ == null) {
      $$$reportNull$$$0(0);
    }
  }

  /**
   * Answers with the old scope, current scope and old read-only parameter concepts, in that order,
   * in a fresh list per call; the concept argument only passes the null check.
   */
  static Iterable<SConcept> getSupportedParameters_id3J6h25QXCDW(@NotNull SAbstractConcept __thisConcept__) {
    if (__thisConcept__ == null) {
      $$$reportNull$$$0(1);
    }
    return ListSequence.fromListAndArray(new ArrayList<SConcept>(), CONCEPTS.QueryParameterScope_old$ZG, CONCEPTS.QueryParameterScope$YW, CONCEPTS.QueryParameterIncludeReadOnly_old$kr);
  }

  /*package*/ ModulesExpression__BehaviorDescriptor() {
  }

  /**
   * Null node or constructor is reported first; after that the constructor and parameters play no
   * part.
   */
  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {
      $$$reportNull$$$0(2);
    }
    if (constructor == null) {
      $$$reportNull$$$0(3);
    }
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {
      $$$reportNull$$$0(4);
    }
    if (method == null) {
      $$$reportNull$$$0(5);
    }
    // indexOf compares with equals against the single registered method; anything else yields -1
    // and is rejected before the switch.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    // The list holds only a concept-level method, so every lookup that gets past the check above
    // still reaches the throw.
    switch (methodIndex) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {
      $$$reportNull$$$0(6);
    }
    if (method == null) {
      $$$reportNull$$$0(7);
    }
    // Position 0 maps to getSupportedParameters; reordering BH_METHODS without updating the cases
    // would route calls to the wrong method.
    int methodIndex = BH_METHODS.indexOf(method);
    if (methodIndex < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (methodIndex) {
      case 0:
        // The cast to T is unchecked and relies on the index-0 SMethod being typed
        // Iterable<SConcept>.
        return (T) ModulesExpression__BehaviorDescriptor.getSupportedParameters_id3J6h25QXCDW(concept);
    }
    throw new BHMethodNotFoundException(this, method);
  }

  /**
   * Returns the one shared fixed-size list each time; callers cannot add or remove methods through
   * it.
   */
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    List<SMethod<?>> __m__ = BH_METHODS;
    if (__m__ == null) {
      $$$reportNull$$$0(8);
    }
    return __m__;
  }

  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept __c__ = CONCEPT;
    if (__c__ == null) {
      $$$reportNull$$$0(9);
    }
    return __c__;
  }

  // Reports a violated @NotNull contract; indexes 8 and 9 are return values, the rest are parameters.
  private static void $$$reportNull$$$0(int index) {
    boolean isReturn = index == 8 || index == 9;
    String format = isReturn ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    Object[] args = new Object[isReturn ? 2 : 3];
    // Picks the first argument: index 1 gives '__thisConcept__', 2 and 4 give 'node', 8 and 9 give
    // the class path, and 0 falls to '__thisNode__'.
    switch (index) {
      case 1:
        args[0] = "__thisConcept__";
        break;
      case 2:
      case 4:
        args[0] = "node";
        break;
      case 3:
        args[0] = "constructor";
        break;
      case 5:
      case 7:
        args[0] = "method";
        break;
      case 6:
        args[0] = "concept";
        break;
      case 8:
      case 9:
        args[0] = "jetbrains/mps/lang/smodel/query/behavior/ModulesExpression__BehaviorDescriptor";
        break;
      default:
        args[0] = "__thisNode__";
        break;
    }
    // Only return checks get a method name here; for index 8 the message becomes '@NotNull method
    // .../ModulesExpression__BehaviorDescriptor.getDeclaredMethods must not return null'.
    switch (index) {
      case 8:
        args[1] = "getDeclaredMethods";
        break;
      case 9:
        args[1] = "getConcept";
        break;
      default:
        args[1] = "jetbrains/mps/lang/smodel/query/behavior/ModulesExpression__BehaviorDescriptor";
        break;
    }
    // Names the method owning the parameter; indexes 8 and 9 have only two slots and set nothing,
    // so index 3 yields 'Argument for @NotNull parameter 'constructor' of
    // .../ModulesExpression__BehaviorDescriptor.initNode must not be null'.
    switch (index) {
      case 1:
        args[2] = "getSupportedParameters_id3J6h25QXCDW";
        break;
      case 2:
      case 3:
        args[2] = "initNode";
        break;
      case 4:
      case 5:
      case 6:
      case 7:
        args[2] = "invokeSpecial0";
        break;
      case 8:
      case 9:
        break;
      default:
        args[2] = "___init___";
        break;
    }
    String message = String.format(format, args);
    // The exception type tells return failures (IllegalStateException) apart from argument
    // failures (IllegalArgumentException).
    RuntimeException exception;
    if (isReturn) {
      exception = new IllegalStateException(message);
    } else {
      exception = new IllegalArgumentException(message);
    }
    throw exception;
  }

  /**
   * Must be declared before the SMethod below, since static initializers run top to bottom and
   * that builder reads CONCEPT.
   */
  private final static SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(1911026821630280634L, -8343922105556474022L, 6864030874028745314L, "jetbrains.mps.lang.smodel.query.structure.ModulesExpression");
  /**
   * Public handle that callers use to reach getSupportedParameters through the runtime.
   */
  public final static SMethod<Iterable<SConcept>> getSupportedParameters_id3J6h25QXCDW = new SMethodBuilder(new SJavaCompoundTypeImpl(Object.class)).name("getSupportedParameters").modifiers(9, AccessPrivileges.PUBLIC).concept(CONCEPT).baseMethodId(4307205004146936444L).languageId(-8343922105556474022L, 1911026821630280634L).build2(new SParameter[0]);
  /**
   * Declared after the SMethod so the list captures the built instance instead of null.
   */
  private final static List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList(ModulesExpression__BehaviorDescriptor.getSupportedParameters_id3J6h25QXCDW);

  /**
   * The JVM initializes this nested class on first access, so the three parameter concepts are
   * looked up lazily.
   */
  private final static class CONCEPTS {
    /*package*/ final static SConcept QueryParameterScope_old$ZG = MetaAdapterFactory.getConcept(1911026821630280634L, -8343922105556474022L, 4307205004132412719L, "jetbrains.mps.lang.smodel.query.structure.QueryParameterScope_old");
    /*package*/ final static SConcept QueryParameterScope$YW = MetaAdapterFactory.getConcept(1911026821630280634L, -8343922105556474022L, 2362304834939062179L, "jetbrains.mps.lang.smodel.query.structure.QueryParameterScope");
    /*package*/ final static SConcept QueryParameterIncludeReadOnly_old$kr = MetaAdapterFactory.getConcept(1911026821630280634L, -8343922105556474022L, 4307205004132412550L, "jetbrains.mps.lang.smodel.query.structure.QueryParameterIncludeReadOnly_old");
  }
}
