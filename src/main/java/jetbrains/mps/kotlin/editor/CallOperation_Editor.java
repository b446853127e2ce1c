/*
 * Routes the main editor of a call operation node to CallOperation_EditorBuilder_a and its
 * inspector panel to CallOperation_InspectorBuilder_a. A new builder is created for each request.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CallOperation_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new CallOperation_EditorBuilder_a(editorContext, node).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new CallOperation_InspectorBuilder_a(editorContext, node).createCell();
  }
}
