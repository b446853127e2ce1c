// Stand-in for the host workbench: scope helpers for behavior getScope methods.
package jetbrains.mps.lang.scopes.runtime;

import java.util.Collections;
import jetbrains.mps.lang.core.behavior.BaseConcept__BehaviorDescriptor;
import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class ScopeUtils {
  private ScopeUtils() {
  }

  /**
   * The scope that node's ancestors give it for kind, looked up when queried: the first ancestor whose getScope
   * (asked with the child on the way) is not null; an empty scope when none gives one.
   */
  public static Scope lazyParentScope(final SNode node, final SAbstractConcept kind) {
    return new Scope() {
      @Override
      public Iterable<SNode> getAvailableElements(String prefix) {
        for (SNode child = node, parent = node.getParent(); parent != null; child = parent, parent = parent.getParent()) {
          Scope scope = BaseConcept__BehaviorDescriptor.getScope_id52_Geb4QDV$.invoke(parent, kind, child);
          if (scope != null) {
            return scope.getAvailableElements(prefix);
          }
        }
        return Collections.emptyList();
      }
    };
  }
}
