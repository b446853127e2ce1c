/*
 * Node editor that builds its cell by creating a new IType_EditorBuilder_a for each call, passing
 * in the given editor context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IType_Editor extends DefaultNodeEditor {
  public IType_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IType_EditorBuilder_a(editorContext, node).createCell();
  }
}
