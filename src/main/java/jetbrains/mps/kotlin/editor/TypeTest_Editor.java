/*
 * Shows a TypeTest node in the editor by handing each cell request to a new
 * TypeTest_EditorBuilder_a for that context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TypeTest_Editor extends DefaultNodeEditor {
  public TypeTest_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TypeTest_EditorBuilder_a(editorContext, node).createCell();
  }
}
