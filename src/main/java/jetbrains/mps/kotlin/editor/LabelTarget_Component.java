/*
 * Editor component that declares no context hints and builds its cells with a new
 * LabelTarget_Component_ComponentBuilder_a on every createEditorCell call.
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

public class LabelTarget_Component implements ConceptEditorComponent {

  @NotNull
  public Collection<String> getContextHints() {
    // The list is empty, so no context hints are tied to this component.
    List<String> hints = Collections.emptyList();
    if (hints == null) {
      $$$reportNull$$$0(0);
    }
    return hints;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new LabelTarget_Component_ComponentBuilder_a(editorContext, node).createCell();
  }

  /**
   * Reports getContextHints returning null, as an IllegalStateException.
   */
  private static void $$$reportNull$$$0(int i) {
    String format = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/LabelTarget_Component", "getContextHints");
    throw new IllegalStateException(format);
  }
}
