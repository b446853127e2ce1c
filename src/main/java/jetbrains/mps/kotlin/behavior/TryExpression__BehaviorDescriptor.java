/*
 * Supplies the behavior for the TryExpression concept. It declares no behavior methods, so
 * initializing a node only checks its argument, and any method dispatch on a node or concept ends
 * in BHMethodNotFoundException. initNode and both invokeSpecial0 overloads first check their
 * non-null arguments through reportNullViolation, which builds and throws the matching exception.
 * getDeclaredMethods and getConcept return the fixed static list and concept.
 */
package jetbrains.mps.kotlin.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class TryExpression__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept is resolved once, from its numeric ids and qualified name, and is what getConcept
   * returns.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(7726075525814437080L, -8381206711511361911L, 2936055411798373661L, "jetbrains.mps.kotlin.structure.TryExpression");
  /**
   * Empty, so no behavior methods are declared; a method's position in this list is the index that
   * dispatch switches on.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList();

  /**
   * Per-node initializer with nothing beyond the null check, so a new TryExpression node gets no
   * extra setup.
   */
  private static void ___init___(@NotNull SNode thisNode) {
    if (thisNode == null) {
      reportNullViolation(0);
    }
  }

  TryExpression__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullViolation(1);
    }
    if (constructor == null) {
      reportNullViolation(2);
    }
    // Runs after both argument checks; constructor and parameters are not used further.
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (node == null) {
      reportNullViolation(3);
    }
    if (method == null) {
      reportNullViolation(4);
    }
    // With BH_METHODS empty, indexOf yields -1 for any method, so the check below always throws.
    int mid = BH_METHODS.indexOf(method);
    if (mid < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (mid) {
    }
    // Reached only if a method were found but the empty switch had no case for its index.
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> method, @Nullable Object[] parameters) {
    if (concept == null) {
      reportNullViolation(5);
    }
    if (method == null) {
      reportNullViolation(6);
    }
    int mid = BH_METHODS.indexOf(method);
    if (mid < 0) {
      throw new BHMethodNotFoundException(this, method);
    }
    switch (mid) {
    }
    throw new BHMethodNotFoundException(this, method);
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    // The null check cannot fire for the static list, but it keeps the @NotNull return contract.
    List c = BH_METHODS;
    if (c == null) {
      reportNullViolation(7);
    }
    return c;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    SAbstractConcept c = CONCEPT;
    if (c == null) {
      reportNullViolation(8);
    }
    return c;
  }

  private static void reportNullViolation(int i) {
    String message;
    switch (i) {
      default:
        message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        break;
      case 7:
      case 8:
        message = "@NotNull method %s.%s must not return null";
        break;
    }
    int length;
    switch (i) {
      default:
        length = 3;
        break;
      case 7:
      case 8:
        length = 2;
        break;
    }
    Object[] args = new Object[length];
    switch (i) {
      default:
        args[0] = "__thisNode__";
        break;
      case 1:
      case 3:
        args[0] = "node";
        break;
      case 2:
        args[0] = "constructor";
        break;
      case 4:
      case 6:
        args[0] = "method";
        break;
      case 5:
        args[0] = "concept";
        break;
      case 7:
      case 8:
        args[0] = "jetbrains/mps/kotlin/behavior/TryExpression__BehaviorDescriptor";
        break;
    }
    switch (i) {
      default:
        args[1] = "jetbrains/mps/kotlin/behavior/TryExpression__BehaviorDescriptor";
        break;
      case 7:
        args[1] = "getDeclaredMethods";
        break;
      case 8:
        args[1] = "getConcept";
        break;
    }
    // Codes 7 and 8 allocate only two slots, so their case must leave args[2] unset.
    switch (i) {
      default:
        args[2] = "___init___";
        break;
      case 1:
      case 2:
        args[2] = "initNode";
        break;
      case 3:
      case 4:
      case 5:
      case 6:
        args[2] = "invokeSpecial0";
        break;
      case 7:
      case 8:
        break;
    }
    // Code 0 takes every default branch, naming "__thisNode__" in ___init___.
    String exceptionMessage = String.format(message, args);
    RuntimeException exception;
    switch (i) {
      default:
        exception = new IllegalArgumentException(exceptionMessage);
        break;
      case 7:
      case 8:
        exception = new IllegalStateException(exceptionMessage);
        break;
    }
    throw exception;
  }
}
