package jetbrains.mps.kotlin.behavior;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type given either directly or through a computation (for instance type inference).
 */
public interface TypeReference {
  /**
   * The type node, or null when no type can be found.
   */
  SNode compute();

  /**
   * True when compute needs no type checking.
   */
  boolean isTrivial();
}
