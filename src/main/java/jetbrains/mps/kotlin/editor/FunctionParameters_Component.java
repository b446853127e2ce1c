/*
 * Supplies an editor component that declares no context hints and builds its cells by handing each
 * call a new FunctionParameters_Component_ComponentBuilder_a for the given context and node.
 */
package jetbrains.mps.kotlin.editor;

import java.util.Collection;
import java.util.Collections;

import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

public class FunctionParameters_Component implements ConceptEditorComponent {
  public FunctionParameters_Component() {
  }

  @NotNull
  @Override
  public Collection<String> getContextHints() {
    return Collections.emptyList();
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // No builder is cached, so every call builds its cells from the node's current state.
    FunctionParameters_Component_ComponentBuilder_a builder = new FunctionParameters_Component_ComponentBuilder_a(editorContext, node);
    return builder.createCell();
  }
}
