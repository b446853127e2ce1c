package jetbrains.mps.kotlin.api.declaration;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A parameter of a function declaration.
 */
public interface ParameterDeclaration {
  /**
   * The declaring node, or null when the parameter has none.
   */
  SNode getNode();

  SNode getType();
}
