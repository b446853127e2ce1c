// Stand-in for the host workbench: a cell menu part that replaces the cell's node with a node of a chosen concept:
// the items of that concept's default substitute menu, in the node's place.
package jetbrains.mps.lang.editor.generator.internal;

import java.util.List;
import jetbrains.mps.lang.editor.menus.substitute.DefaultSubstituteMenuLookup;
import jetbrains.mps.nodeEditor.cellMenu.CellContext;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteInfoPartExt;
import jetbrains.mps.nodeEditor.cellMenu.SubstituteMenuItemAction;
import jetbrains.mps.nodeEditor.menus.substitute.DefaultSubstituteMenuContext;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.menus.EditorMenuDescriptor;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class AbstractCellMenuPart_ReplaceNode_CustomNodeConcept implements SubstituteInfoPartExt {
  public abstract SAbstractConcept getReplacementConcept();

  protected EditorMenuDescriptor createEditorMenuDescriptor(CellContext cellContext, EditorContext editorContext) {
    return null;
  }

  @Override
  public List<SubstituteAction> createActions(CellContext cellContext, EditorContext editorContext) {
    DefaultSubstituteMenuContext context = DefaultSubstituteMenuContext.forNode(editorContext, cellContext.getSNode());
    context.getEditorMenuTrace().pushTraceInfo();
    try {
      context.getEditorMenuTrace().setDescriptor(createEditorMenuDescriptor(cellContext, editorContext));
      return SubstituteMenuItemAction.actions(context, new DefaultSubstituteMenuLookup(LanguageRegistry.getInstance(), getReplacementConcept()));
    } finally {
      context.getEditorMenuTrace().popTraceInfo();
    }
  }
}
