/*
 * Editor component with no context hints (getContextHints returns an empty list); each
 * createEditorCell call builds a new KtFunctionCallTypeArguments_Component_ComponentBuilder_a and
 * returns its cell.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class KtFunctionCallTypeArguments_Component implements ConceptEditorComponent {
  @NotNull
  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new KtFunctionCallTypeArguments_Component_ComponentBuilder_a(editorContext, node).createCell();
  }
}
