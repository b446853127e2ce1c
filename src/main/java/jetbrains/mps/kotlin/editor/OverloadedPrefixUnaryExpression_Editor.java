/*
 * Node editor that passes each request to a fresh builder: createEditorCell goes to the prefix
 * editor builder, and createInspectedCell goes to the inspector builder, which shows the provider
 * component.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OverloadedPrefixUnaryExpression_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OverloadedPrefixUnaryExpression_EditorBuilder_a(editorContext, node).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new OverloadedPrefixUnaryExpression_InspectorBuilder_a(editorContext, node).createCell();
  }
}
