// Stand-in for the host workbench: an inner scope over an outer one, where an inner node hides the outer nodes of
// its name; only nodes of the given kind are candidates.
package jetbrains.mps.lang.scopes.runtime;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import jetbrains.mps.scope.Scope;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class HidingByNameScope extends Scope {
  private final SAbstractConcept myKind;
  private final Scope myScope;
  private final Scope myParentScope;

  /** namedConcept: the concept whose nodes carry the names compared; kind: the concept of the candidates. */
  public HidingByNameScope(SAbstractConcept namedConcept, SAbstractConcept kind, Scope scope, Scope parentScope) {
    myKind = kind;
    myScope = scope;
    myParentScope = parentScope;
  }

  @Override
  public Iterable<SNode> getAvailableElements(String prefix) {
    List<SNode> result = new ArrayList<>();
    Set<String> names = new HashSet<>();
    for (SNode node : myScope.getAvailableElements(prefix)) {
      if (node.getConcept().isSubConceptOf(myKind)) {
        result.add(node);
        names.add(node.getName());
      }
    }
    for (SNode node : myParentScope.getAvailableElements(prefix)) {
      if (node.getConcept().isSubConceptOf(myKind) && !names.contains(node.getName())) {
        result.add(node);
      }
    }
    return result;
  }
}
