// Stand-in for the host workbench: an actions aspect made from a generated actions QueriesGenerated: the node
// factory of a concept is its public method nodeFactory_NodeSetup_<concept name>_<id>(SNode newNode,
// SNode sampleNode, SNode enclosingNode, SModel model).
package jetbrains.mps.smodel.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class BaseActionAspectDescriptor implements ActionAspectDescriptor {
  private final Object myQueries;

  public BaseActionAspectDescriptor(Object queries) {
    myQueries = queries;
  }

  @Override
  public NodeFactory getFactory(SAbstractConcept concept) {
    String prefix = "nodeFactory_NodeSetup_" + concept.getName() + "_";
    for (Method m : myQueries.getClass().getMethods()) {
      if (m.getName().startsWith(prefix) && m.getParameterCount() == 4) {
        Object target = Modifier.isStatic(m.getModifiers()) ? null : myQueries;
        return (newNode, sampleNode, enclosingNode, model) -> {
          try {
            m.invoke(target, newNode, sampleNode, enclosingNode, model);
          } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("node factory " + m.getName() + " failed", e.getCause() != null ? e.getCause() : e);
          }
        };
      }
    }
    return null;
  }
}
