// Stand-in for the host workbench: a reusable piece of editor, found by concept and component id.
package jetbrains.mps.openapi.editor.descriptor;

import java.util.Collection;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

public interface ConceptEditorComponent {
  Collection<String> getContextHints();

  EditorCell createEditorCell(EditorContext editorContext, SNode node);
}
