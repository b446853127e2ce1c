// Stand-in for the host workbench: gives a reference the scope of its candidate targets at a place in the model.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.model.SNodeReference;

public interface ReferenceScopeProvider {
  /** The declaration of the scope in the language's model, for navigation. */
  SNodeReference getSearchScopeValidatorNode();

  Scope createScope(ReferenceConstraintsContext context);
}
