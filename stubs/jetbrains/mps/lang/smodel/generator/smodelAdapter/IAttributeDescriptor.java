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

  /** All the node's attributes: its children in the smodelAttribute link of BaseConcept, in child order. */
  class AllAttributes implements IAttributeDescriptor {
    @Override
    public List<SNode> list(SNode node) {
      return node == null ? new ArrayList<>() : node.getChildren(jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory.getContainmentLink(-3554657779850784990L, -7236703803128771572L, 1133920641626L, 5169995583184591170L, "smodelAttribute"));
    }
  }
}
