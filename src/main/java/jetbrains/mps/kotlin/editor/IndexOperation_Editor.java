/*
 * Supplies the editor for an index operation node by delegating the main cell to
 * IndexOperation_EditorBuilder_a and the inspector cell to IndexOperation_InspectorBuilder_a, with
 * a new builder on each call.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IndexOperation_Editor extends DefaultNodeEditor {
  public IndexOperation_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return (new IndexOperation_EditorBuilder_a(editorContext, node)).createCell();
  }

  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return (new IndexOperation_InspectorBuilder_a(editorContext, node)).createCell();
  }
}
