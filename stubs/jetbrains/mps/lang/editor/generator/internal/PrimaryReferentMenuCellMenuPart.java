// Stand-in for the host workbench: the menu part of a reference cell: an item for each node that the reference may
// point to, with the text that the part's presentation provider gives it; choosing one sets the target.
package jetbrains.mps.lang.editor.generator.internal;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.cellProviders.ReferenceCellContext;
import jetbrains.mps.lang.editor.menus.substitute.ReferenceScopeSubstituteMenuPart;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.SReferenceSubstituteInfo;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class PrimaryReferentMenuCellMenuPart implements SubstituteInfoPartExt {
  protected abstract IReferentPresentationProvider getMatchingTextProvider();

  @Override
  public List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext) {
    final SNode node = ((ReferenceCellContext) cellContext).getReferencingNode();
    final SReferenceLink link = ((ReferenceCellContext) cellContext).getLink();
    List<SubstituteAction> result = new ArrayList<>();
    for (final SNode target : ReferenceScopeSubstituteMenuPart.scope(node.getModel(), node.getConcept(), link)) {
      final String text = getMatchingTextProvider().getPresentation(node, target);
      result.add(SReferenceSubstituteInfo.setTargetAction(node, link, target, text));
    }
    return result;
  }
}
