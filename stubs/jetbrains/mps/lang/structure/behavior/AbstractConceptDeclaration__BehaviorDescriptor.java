// Stand-in for the host workbench: the behavior of lang.structure's concept declarations. The code names no id for
// this concept; the stand-in keys it by its name. Links of the declaration are read by their names.
package jetbrains.mps.lang.structure.behavior;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.core.aspects.behaviour.BuiltInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SReference;

public final class AbstractConceptDeclaration__BehaviorDescriptor {
  private static final String NAME = "jetbrains.mps.lang.structure.structure.AbstractConceptDeclaration";
  private static final BuiltInBHDescriptor BH = new BuiltInBHDescriptor(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, NAME.hashCode(), NAME), -4094437568663370681L, -8968368868337559369L);

  /** The concept it extends, then the interfaces it implements (or, for an interface, extends). */
  public static final SMethod<List<SNode>> getImmediateSuperconcepts_idhMuxyK2 = BH.method("getImmediateSuperconcepts", 1222430305282L, (concept, args) -> {
    List<SNode> result = new ArrayList<>();
    SNode extended = target(concept, "extends");
    if (extended != null) {
      result.add(extended);
    }
    for (SNode child : concept.getChildren()) {
      String role = child.getContainmentLink().getName();
      if ((role.equals("implements") || role.equals("extends")) && target(child, "intfc") != null) {
        result.add(target(child, "intfc"));
      }
    }
    return result;
  });

  /** The root of the aspect model that belongs to the concept (its "concept" reference points to it). */
  public static final SMethod<SNode> findConceptAspect_id7g4OXB0yku$ = BH.method("findConceptAspect", 8360039740498069412L, (concept, args) -> {
    SModel aspect = (SModel) args[0];
    if (aspect != null) {
      for (SNode root : aspect.getRootNodes()) {
        if (target(root, "concept") == concept) {
          return root;
        }
      }
    }
    return null;
  });

  private AbstractConceptDeclaration__BehaviorDescriptor() {
  }

  /*package*/ static SNode target(SNode node, String role) {
    for (SReference ref : node.getReferences()) {
      if (ref.getLink().getName().equals(role)) {
        return ref.getTargetNode();
      }
    }
    return null;
  }
}
