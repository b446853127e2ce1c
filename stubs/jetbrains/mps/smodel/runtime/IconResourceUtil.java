// Stand-in for the host workbench: the icon of a node: the icon of its concept's presentation.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.model.SNode;

public final class IconResourceUtil {
  private IconResourceUtil() {
  }

  public static IconResource getIconResourceForNode(SNode node) {
    ConceptPresentation presentation = LanguageRegistry.getInstance().getConceptPresentation(node.getConcept());
    return presentation == null ? null : presentation.getIcon();
  }
}
