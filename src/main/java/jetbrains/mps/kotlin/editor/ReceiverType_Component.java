/*
 * Editor component whose cell is built each time by a fresh
 * ReceiverType_Component_ComponentBuilder_a for the given node; it declares no context hints.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class ReceiverType_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    // An empty, immutable hint list is returned on every call.
    List<String> hints = Collections.emptyList();
    return hints;
  }

  public EditorCell createEditorCell(final EditorContext editorContext, final SNode node) {
    // A new builder per call, so no cell state is shared between nodes or calls.
    ReceiverType_Component_ComponentBuilder_a componentBuilder = new ReceiverType_Component_ComponentBuilder_a(editorContext, node);
    return componentBuilder.createCell();
  }
}
