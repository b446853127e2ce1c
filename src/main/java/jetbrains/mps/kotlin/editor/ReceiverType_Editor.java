/*
 * Node editor for ReceiverType that hands each cell request to a fresh
 * ReceiverType_EditorBuilder_a bound to the editor context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ReceiverType_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(final EditorContext editorContext, final SNode node) {
    ReceiverType_EditorBuilder_a editorBuilder = new ReceiverType_EditorBuilder_a(editorContext, node);
    return editorBuilder.createCell();
  }
}
