package jetbrains.mps.kotlin.api.generics;

import java.util.HashMap;
import java.util.Map;

import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;

/**
 * Substitution of type parameters by values (for instance type nodes).
 */
public class TypeVarSubs<T> {
  private final Map<TypeParameterDeclaration, T> mySubstitutions = new HashMap<TypeParameterDeclaration, T>();

  public TypeVarSubs() {
  }

  /**
   * The parameter takes the value; a later value for the same parameter replaces the earlier one.
   */
  public void populate(TypeParameterDeclaration parameter, T value) {
    mySubstitutions.put(parameter, value);
  }

  public boolean has(TypeParameterDeclaration parameter) {
    return mySubstitutions.containsKey(parameter);
  }

  public T get(TypeParameterDeclaration parameter) {
    return mySubstitutions.get(parameter);
  }
}
