// Stand-in for the host workbench: a read-only cell that shows how a reference presents its target.
package jetbrains.mps.nodeEditor.cells;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.smodel.action.IReferentPresentationProvider;
import org.jetbrains.mps.openapi.model.SNode;

public final class EditorCell_RefPresentation {
  private EditorCell_RefPresentation() {
  }

  public static EditorCell_Property create(EditorContext context, SNode referent, SNode referencingNode, IReferentPresentationProvider provider) {
    String text = provider.getPresentation(referencingNode, referent);
    EditorCell_Property cell = EditorCell_Property.create(context, new SPropertyAccessor(referent, null, true, false) {
      @Override
      public String getText() {
        return text;
      }
    }, referent);
    return cell;
  }
}
