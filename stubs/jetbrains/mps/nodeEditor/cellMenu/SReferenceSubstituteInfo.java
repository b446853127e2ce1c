// Stand-in for the host workbench: the completion of a reference cell: the nodes of the model that the reference
// may point to; choosing one sets the target.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class SReferenceSubstituteInfo extends AbstractSubstituteInfo {
  private final SReferenceLink myLink;

  public SReferenceSubstituteInfo(EditorCell cell, SReferenceLink link) {
    super(cell);
    myLink = link;
  }

  @Override
  protected List<SubstituteAction> createActions() {
    final SNode node = getCell().getSNode();
    List<SubstituteAction> result = new ArrayList<>();
    for (final SNode target : ReferenceScopeSubstituteMenuPart.scope(node.getModel(), node.getConcept(), myLink)) {
      final String text = target.getName() != null ? target.getName() : target.getPresentation();
      result.add(setTargetAction(node, myLink, target, text));
    }
    return result;
  }

  /** The item that sets the reference of the node to the target, shown with the given text. */
  public static SubstituteAction setTargetAction(final SNode node, final SReferenceLink link, final SNode target, final String text) {
    return new SubstituteAction() {
      public String getMatchingText(String pattern) {
        return text;
      }

      public String getDescriptionText(String pattern) {
        return target.getConcept().getName();
      }

      public boolean canSubstitute(String pattern) {
        return text.startsWith(pattern);
      }

      public SNode substitute(EditorContext context, String pattern) {
        node.setReferenceTarget(link, target);
        return node;
      }
    };
  }
}
