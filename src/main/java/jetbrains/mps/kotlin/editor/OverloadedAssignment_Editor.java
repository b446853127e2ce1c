/*
 * Supplies the editor cell for OverloadedAssignment nodes, creating a fresh builder from the given
 * editor context and node on every call and returning the cell it builds.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class OverloadedAssignment_Editor extends DefaultNodeEditor {
  public OverloadedAssignment_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new OverloadedAssignment_EditorBuilder_a(editorContext, node).createCell();
  }
}
