/*
 * Supplies the TypeConstraints editor component: it declares no context hints and builds each cell
 * with a new TypeConstraints_Component_ComponentBuilder_a for the given node.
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

public class TypeConstraints_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    // Collections.emptyList returns an immutable list, so callers cannot add hints to the returned
    // collection.
    List<String> result = Collections.emptyList();
    return result;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TypeConstraints_Component_ComponentBuilder_a(editorContext, node).createCell();
  }
}
