// Stand-in for the host workbench: the editor of a concept: builds a node's cell and its inspector cell.
package jetbrains.mps.openapi.editor.descriptor;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

public interface ConceptEditor {
  EditorCell createEditorCell(EditorContext editorContext, SNode node);

  EditorCell createInspectedCell(EditorContext editorContext, SNode node);
}
