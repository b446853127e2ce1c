/*
 * Supplies the editor for a return statement node by handing each cell-creation request to a
 * dedicated builder object.
 */
package jetbrains.mps.baseLanguage.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ReturnStatement_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    // Each call builds a new builder around the given context and node and returns its root cell.
    return new ReturnStatement_EditorBuilder_a(editorContext, node).createCell();
  }
}
