/*
 * Reusable editor component that declares no context hints and builds its cells through a new
 * ClassBody_Component_ComponentBuilder_a on every createEditorCell call.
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

public class ClassBody_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    // Collections.emptyList returns a shared immutable list, so callers cannot add hints to the
    // returned collection.
    List list = Collections.emptyList();
    if (list == null) {
      $$$reportNull$$$0(0);
    }
    return list;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ClassBody_Component_ComponentBuilder_a(editorContext, node).createCell();
  }

  private static void $$$reportNull$$$0(int i) {
    String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/ClassBody_Component", "getContextHints");
    throw new IllegalStateException(message);
  }
}
