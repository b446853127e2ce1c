package jetbrains.mps.kotlin.api.declaration;

import java.util.List;
import java.util.Objects;

import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * The base of a type parameter declaration that a node declares: two of them are equal when they
 * stand for the same declaring node, so either can key a substitution.
 */
public abstract class DefaultTypeParameterDeclaration implements TypeParameterDeclaration {
  public abstract SNodeReference getNode();

  public abstract String getName();

  public abstract List<SNode> getUpperBounds();

  public abstract SEnumerationLiteral getVariance();

  @Override
  public boolean equals(Object o) {
    return o instanceof DefaultTypeParameterDeclaration && Objects.equals(getNode(), ((DefaultTypeParameterDeclaration) o).getNode());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getNode());
  }
}
