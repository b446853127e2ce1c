// Stand-in for the host workbench: a scope of named nodes, matched by name.
package jetbrains.mps.lang.scopes.runtime;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.model.SNode;

public class NamedElementsScope extends Scope {
  private final Iterable<? extends SNode> myElements;

  public NamedElementsScope(Iterable<? extends SNode> elements) {
    myElements = elements;
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    for (SNode node : myElements) {
      String name = node.getName();
      if (prefix == null || name != null && name.startsWith(prefix)) {
        result.add(node);
      }
    }
    return result;
  }
}
