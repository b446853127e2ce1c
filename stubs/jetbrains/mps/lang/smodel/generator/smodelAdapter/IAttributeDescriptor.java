// Stand-in for the host workbench: selects attribute nodes attached to a node (its children of an attribute concept).
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public interface IAttributeDescriptor {
  List<SNode> list(SNode node);

  /** The node's attributes of one attribute concept, in child order. */
  class NodeAttribute implements IAttributeDescriptor {
    private final SAbstractConcept myConcept;

    public NodeAttribute(SAbstractConcept concept) {
      myConcept = concept;
    }

    @Override
    public List<SNode> list(SNode node) {
      List<SNode> result = new ArrayList<>();
      if (node != null) {
        for (SNode child : node.getChildren()) {
          if (child.getConcept().isSubConceptOf(myConcept)) {
            result.add(child);
          }
        }
      }
      return result;
    }
  }
}
