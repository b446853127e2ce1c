/*
 * Editor for a property write node; each createEditorCell call passes the node to a new
 * KotlinPropertySetterCall_EditorBuilder_a and returns its cell.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class KotlinPropertySetterCall_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new KotlinPropertySetterCall_EditorBuilder_a(editorContext, node).createCell();
  }
}
