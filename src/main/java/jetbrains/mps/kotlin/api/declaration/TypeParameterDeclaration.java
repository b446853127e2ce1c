package jetbrains.mps.kotlin.api.declaration;

import java.util.List;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A type parameter, whatever declares it. It is the key of a type variable substitution
 * (TypeVarSubs), so implementations decide their equality.
 */
public interface TypeParameterDeclaration {
  /**
   * The types that a type argument for the parameter must be subtypes of.
   */
  List<SNode> getUpperBounds();
}
