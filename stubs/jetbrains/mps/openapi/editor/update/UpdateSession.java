// Stand-in for the host workbench: the update that builds the cells of child and referenced nodes while a node's
// cell is built.
package jetbrains.mps.openapi.editor.update;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.util.Computable;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class UpdateSession {
  private final EditorContext myContext;

  public UpdateSession(EditorContext context) {
    myContext = context;
  }

  public EditorCell updateChildNodeCell(SNode child) {
    return myContext.getCellFactory().createEditorCell(child, false);
  }

  public EditorCell updateReferencedNodeCell(Computable<EditorCell> cellFactory, SNode referent, SReferenceLink link) {
    return cellFactory.compute();
  }
}
