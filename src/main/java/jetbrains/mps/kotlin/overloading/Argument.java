package jetbrains.mps.kotlin.overloading;

import java.util.Collections;

/**
 * An argument of a call, matched against the parameters of the candidate functions.
 */
public interface Argument {
  /**
   * The arguments of a call that has none.
   */
  Iterable<Argument> none = Collections.<Argument>emptyList();
}
