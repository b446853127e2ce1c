/*
 * Editor for OverloadedBinaryExpression nodes; each call creates a new builder, the EditorBuilder
 * for the main editor cell and the InspectorBuilder for the inspector cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OverloadedBinaryExpression_Editor extends DefaultNodeEditor {
  public OverloadedBinaryExpression_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OverloadedBinaryExpression_EditorBuilder_a(editorContext, node).createCell();
  }

  @Override
  public EditorCell createInspectedCell(EditorContext context, SNode node) {
    // The inspector builder shows a shared component rather than a layout of its own.
    return new OverloadedBinaryExpression_InspectorBuilder_a(context, node).createCell();
  }
}
