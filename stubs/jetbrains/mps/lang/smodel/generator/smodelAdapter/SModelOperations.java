// Stand-in for the host workbench: the model operations of generated code.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.smodel.SModelUtil_new;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeId;

public final class SModelOperations {
  private SModelOperations() {
  }

  /** All nodes of the model that are instances of the concept, roots first, each tree in document order. */
  public static List<SNode> nodes(SModel model, SAbstractConcept concept) {
    List<SNode> result = new ArrayList<>();
    if (model != null) {
      for (SNode root : model.getRootNodes()) {
        result.addAll(SNodeOperations.getNodeDescendants(root, concept, true, new SAbstractConcept[0]));
      }
    }
    return result;
  }

  public static SNode createNewNode(SModel model, SNodeId id, SAbstractConcept concept) {
    return SModelUtil_new.instantiateConceptDeclaration(concept, model, null, false);
  }
}
