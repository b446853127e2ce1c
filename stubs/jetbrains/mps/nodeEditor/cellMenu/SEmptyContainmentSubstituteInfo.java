// Stand-in for the host workbench: the completion of an empty child cell: the default substitute menu of the link's
// target concept, filling the link (none where its target concept is unknown). The place comes from the cell's node location, else from its node and role.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.Collections;
import java.util.List;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.menus.MenuGuard;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.EditorMenuTrace;
import jetbrains.mps.openapi.editor.menus.transformation.SNodeLocation;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.model.SNode;

public class SEmptyContainmentSubstituteInfo extends AbstractSubstituteInfo {
  public SEmptyContainmentSubstituteInfo(EditorCell cell) {
    super(cell);
  }

  @Override
  protected List<SubstituteAction> createActions() {
    SNodeLocation location = (SNodeLocation) getCell().getUserObject(SNodeLocation.class);
    SNode parent = location != null ? location.getParent() : getCell().getSNode();
    SContainmentLink link = location != null ? location.getContainmentLink() : getCell().getSRole() instanceof SContainmentLink ? (SContainmentLink) getCell().getSRole() : null;
    if (parent == null || link == null || link.getTargetConcept() == null) {
      return Collections.emptyList();
    }
    DefaultSubstituteMenuContext context = new DefaultSubstituteMenuContext(getCell().getContext(), parent, null, link, new EditorMenuTrace(), new MenuGuard());
    return SubstituteMenuItemAction.actions(context, new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), link.getTargetConcept()));
  }
}
