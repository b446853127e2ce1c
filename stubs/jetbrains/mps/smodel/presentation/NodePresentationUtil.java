// Stand-in for the host workbench: the texts that completion shows for a node: its name (else its presentation),
// and its concept's name as the description.
package jetbrains.mps.smodel.presentation;

import org.jetbrains.mps.openapi.model.SNode;

public final class NodePresentationUtil {
  private NodePresentationUtil() {
  }

  public static String visibleMatchingText(SNode node, SNode referenceNode) {
    return node.getName() != null ? node.getName() : node.getPresentation();
  }

  public static String descriptionText(SNode node) {
    return node.getConcept().getName();
  }
}
