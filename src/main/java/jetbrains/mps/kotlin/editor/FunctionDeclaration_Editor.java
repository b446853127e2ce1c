/*
 * Supplies the editor cell for a FunctionDeclaration node by handing the editor context and node
 * to FunctionDeclaration_EditorBuilder_a and returning the cell it builds.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class FunctionDeclaration_Editor extends DefaultNodeEditor {
  public FunctionDeclaration_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    // A new builder is made on every call, so no cell state carries over between nodes.
    return new FunctionDeclaration_EditorBuilder_a(editorContext, node).createCell();
  }
}
