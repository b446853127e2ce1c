/*
 * Editor for CatchBlock nodes: each call builds a new CatchBlock_EditorBuilder_a for the given
 * context and node and returns its cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CatchBlock_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new CatchBlock_EditorBuilder_a(editorContext, node).createCell();
  }
}
