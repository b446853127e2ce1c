// Stand-in for the host workbench: the completion of a child's cell: the default substitute menu of its link's
// target concept, replacing the child (none where the link's target concept is unknown).
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.Collections;
import java.util.List;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.model.SNode;

public class SChildSubstituteInfo extends AbstractSubstituteInfo {
  public SChildSubstituteInfo(EditorCell cell) {
    super(cell);
  }

  @Override
  protected List<SubstituteAction> createActions() {
    SNode node = getCell().getSNode();
    if (node == null || node.getContainmentLink() == null || node.getContainmentLink().getTargetConcept() == null) {
      return Collections.emptyList();
    }
    DefaultSubstituteMenuContext context = DefaultSubstituteMenuContext.forNode(getCell().getContext(), node);
    return SubstituteMenuItemAction.actions(context, new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), node.getContainmentLink().getTargetConcept()));
  }
}
