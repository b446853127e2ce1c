/*
 * Draws the node with the cell tree that a fresh TypeAdditionalData_EditorBuilder_a builds for
 * each call to createEditorCell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TypeAdditionalData_Editor extends DefaultNodeEditor {

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new TypeAdditionalData_EditorBuilder_a(editorContext, node).createCell();
  }

}
