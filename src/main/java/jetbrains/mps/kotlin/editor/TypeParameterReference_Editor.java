/*
 * Default editor for TypeParameterReference nodes; each createEditorCell call builds its cell with
 * a new TypeParameterReference_EditorBuilder_a, so no builder state is carried from one call to
 * the next.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TypeParameterReference_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TypeParameterReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
