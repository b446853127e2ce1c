/*
 * Exposes the header editor component: createEditorCell hands each request to a new
 * IObject_Header_ComponentBuilder_a, and getContextHints reports an empty, immutable list of
 * hints.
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

public class IObject_Header implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    List<String> hints = Collections.emptyList();
    if (hints == null) {
      $$$reportNull$$$0(0);
    }
    return hints;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // A fresh builder per call means no cell state is shared between calls.
    return new IObject_Header_ComponentBuilder_a(editorContext, node).createCell();
  }

  private static void $$$reportNull$$$0(int index) {
    String format = String.format("@NotNull method %s.%s must not return null",  "jetbrains/mps/kotlin/editor/IObject_Header",  "getContextHints");
    throw new IllegalStateException(format);
  }
}
