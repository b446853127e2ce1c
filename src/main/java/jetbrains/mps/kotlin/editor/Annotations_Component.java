/*
 * Editor component that builds its cell by passing the editor context and node to a new
 * Annotations_Component_ComponentBuilder_a, and declares no context hints.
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

public class Annotations_Component implements ConceptEditorComponent {
  public Annotations_Component() {
  }

  @NotNull
  @Override
  public Collection<String> getContextHints() {
    // An empty, immutable list, so this component asks for no context hints.
    List<String> result = Collections.emptyList();
    return result;
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // A fresh builder is made for each call, so no state is carried from one cell to the next.
    return new Annotations_Component_ComponentBuilder_a(editorContext, node).createCell();
  }
}
