// Stand-in for the host workbench: the base of a generated scope provider.
package jetbrains.mps.smodel.runtime.base;

import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsContext;
import jetbrains.mps.smodel.runtime.ReferenceScopeProvider;
import org.jetbrains.mps.openapi.model.SNodeReference;

public abstract class BaseScopeProvider implements ReferenceScopeProvider {
  @Override
  public SNodeReference getSearchScopeValidatorNode() {
    return null;
  }

  @Override
  public abstract Scope createScope(ReferenceConstraintsContext context);
}
