/*
 * Editor for OverloadedPostfixUnaryExpression nodes that creates a fresh builder on each call: the
 * EditorBuilder for the main cell and the InspectorBuilder for the inspector cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OverloadedPostfixUnaryExpression_Editor extends DefaultNodeEditor {
  public OverloadedPostfixUnaryExpression_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OverloadedPostfixUnaryExpression_EditorBuilder_a(editorContext, node).createCell();
  }

  @Override
  public EditorCell createInspectedCell(EditorContext context, SNode node) {
    // The context and node are passed on unchanged, and no builder is reused between calls.
    return new OverloadedPostfixUnaryExpression_InspectorBuilder_a(context, node).createCell();
  }
}
