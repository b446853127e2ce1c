// Stand-in for the host workbench: the model queries of generated code (scopes, all nodes, instances of a concept).
package jetbrains.mps.lang.smodel.query.runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;
import org.jetbrains.mps.openapi.module.SearchScope;

public final class CommandUtil {
  private CommandUtil() {
  }

  /** The models of the module. */
  public static SearchScope createScope(final SModule module) {
    return new SearchScope() {
      public Iterable<SModel> getModels() {
        return module.getModels();
      }
    };
  }

  /** The given scope, or the context's default one where none is given. */
  public static SearchScope selectScope(SearchScope scope, QueryExecutionContext context) {
    return scope != null ? scope : context.getDefaultSearchScope();
  }

  /** Every node of the scope's models, each root followed by its descendants. */
  public static Iterable<SNode> nodes(SearchScope scope) {
    List<SNode> result = new ArrayList<>();
    for (SModel model : scope.getModels()) {
      for (SNode root : model.getRootNodes()) {
        Deque<SNode> todo = new ArrayDeque<>();
        todo.push(root);
        while (!todo.isEmpty()) {
          SNode node = todo.pop();
          result.add(node);
          List<SNode> children = node.getChildren();
          for (int i = children.size() - 1; i >= 0; i--) {
            todo.push(children.get(i));
          }
        }
      }
    }
    return result;
  }

  /** The nodes of the scope whose concept is the given one or, unless exact, one below it. */
  public static Collection<SNode> instances(SearchScope scope, SAbstractConcept concept, boolean exact) {
    List<SNode> result = new ArrayList<>();
    for (SNode node : nodes(scope)) {
      if (exact ? node.getConcept().equals(concept) : node.getConcept().isSubConceptOf(concept)) {
        result.add(node);
      }
    }
    return result;
  }
}
