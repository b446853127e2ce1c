/*
 * Node editor that builds each cell tree with a new FlexibleBlock_EditorBuilder_a per
 * createEditorCell call, so no builder state carries over between calls.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class FlexibleBlock_Editor extends DefaultNodeEditor {
  public FlexibleBlock_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new FlexibleBlock_EditorBuilder_a(editorContext, node).createCell();
  }
}
