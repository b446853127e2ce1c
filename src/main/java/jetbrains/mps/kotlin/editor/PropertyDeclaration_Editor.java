/*
 * Builds the editor cell for a node by handing the editor context and node to a fresh
 * PropertyDeclaration_EditorBuilder_a on each call and returning the cell it creates.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class PropertyDeclaration_Editor extends DefaultNodeEditor {

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new PropertyDeclaration_EditorBuilder_a(editorContext, node).createCell();
  }

}
