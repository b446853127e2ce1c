/*
 * Editor component with no context hints. For each node its cells are built by a new
 * Overloaded_Provider_Component_ComponentBuilder_a. Both overloaded unary inspector builders
 * request this component by its qualified name.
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

public class Overloaded_Provider_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    // The hint list is empty and immutable, so callers cannot add to it. A null result would throw
    // IllegalStateException through reportNull.
    List list = Collections.emptyList();
    if (list == null) {
      reportNull(0);
    }
    return list;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new Overloaded_Provider_Component_ComponentBuilder_a(editorContext, node).createCell();
  }

  private static void reportNull(int index) {
    String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/Overloaded_Provider_Component", "getContextHints");
    throw new IllegalStateException(message);
  }
}
