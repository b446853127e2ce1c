/*
 * Supplies the editor for a local property declaration node by handing each createEditorCell call
 * to a new LocalPropertyDeclaration_EditorBuilder_a, keeping no state between calls.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class LocalPropertyDeclaration_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new LocalPropertyDeclaration_EditorBuilder_a(editorContext, node).createCell();
  }
}
