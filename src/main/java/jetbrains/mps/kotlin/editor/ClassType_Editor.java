/*
 * Editor for a class type node. For each call it creates a ClassType_EditorBuilder_a with the
 * editor context and node, and returns the cell that builder creates.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ClassType_Editor extends DefaultNodeEditor {
  public ClassType_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new ClassType_EditorBuilder_a(editorContext, node).createCell();
  }
}
