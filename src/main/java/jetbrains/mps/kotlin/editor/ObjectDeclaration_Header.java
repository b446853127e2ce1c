/*
 * Supplies the editor component for an object declaration's header. It declares no context hints.
 * Each createEditorCell call hands the context and node to a new
 * ObjectDeclaration_Header_ComponentBuilder_a and returns the cell tree that builder makes.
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

public class ObjectDeclaration_Header implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    List list = Collections.emptyList();
    if (list == null) {
      reportNull(0);
    }
    return list;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ObjectDeclaration_Header_ComponentBuilder_a(editorContext, node).createCell();
  }

  /**
   * Builds a message that names this class in slash-separated form and getContextHints, then
   * throws IllegalStateException; the index argument has no effect on the message.
   */
  private static void reportNull(int index) {
    String message = String.format("@NotNull method %s.%s must not return null", "jetbrains/mps/kotlin/editor/ObjectDeclaration_Header", "getContextHints");
    throw new IllegalStateException(message);
  }
}
