/*
 * Editor component that hands each createEditorCell call to a new
 * FlexibleStatementBlockEditor_ComponentBuilder_a for the given node. It declares no context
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

public class FlexibleStatementBlockEditor implements ConceptEditorComponent {
  public FlexibleStatementBlockEditor() {
  }

  @NotNull
  public Collection<String> getContextHints() {
    // Collections.emptyList gives an immutable empty list, so callers cannot add hints to the
    // returned collection.
    List<String> r = Collections.emptyList();
    if (r == null) {
      throw new IllegalStateException("@NotNull method " + "jetbrains/mps/kotlin/editor/FlexibleStatementBlockEditor" + "." + "getContextHints" + " must not return null");
    }
    return r;
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new FlexibleStatementBlockEditor_ComponentBuilder_a(editorContext, node).createCell();
  }
}
