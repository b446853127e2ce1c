/*
 * Node editor for TypeParameter that builds each requested cell with a fresh
 * TypeParameter_EditorBuilder_a, so no state carries over between calls.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TypeParameter_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TypeParameter_EditorBuilder_a(editorContext, node).createCell();
  }
}
