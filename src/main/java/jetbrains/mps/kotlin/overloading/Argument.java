package jetbrains.mps.kotlin.overloading;

import java.util.Collections;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * An argument of a call, matched against the parameters of the candidate functions.
 */
public interface Argument {
  /**
   * The arguments of a call that has none.
   */
  Iterable<Argument> none = Collections.<Argument>emptyList();

  /**
   * The argument's expression, or null when it has none.
   */
  SNode getExpression();
}
