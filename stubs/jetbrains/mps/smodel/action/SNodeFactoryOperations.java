// Stand-in for the host workbench: node creation of generated code for new nodes that the user asks for.
package jetbrains.mps.smodel.action;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SLinkOperations;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.SModelUtil_new;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class SNodeFactoryOperations {
  private SNodeFactoryOperations() {
  }

  public static SNode createNewNode(SAbstractConcept concept, SNode prototype) {
    return SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false);
  }

  public static SNode addNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.addNewChild(node, link, concept);
  }

  public static SNode setNewChild(SNode node, SContainmentLink link, SAbstractConcept concept) {
    return SLinkOperations.setNewChild(node, link, concept);
  }

  public static SNode replaceWithNewChild(SNode node, SAbstractConcept concept) {
    return SNodeOperations.replaceWithNewChild(node, concept);
  }
}
