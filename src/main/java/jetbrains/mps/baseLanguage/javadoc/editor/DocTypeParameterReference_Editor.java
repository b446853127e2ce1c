/*
 * Editor for a doc reference to a type parameter: for each node it hands the work to a new
 * DocTypeParameterReference_EditorBuilder_a and returns that builder's cell.
 */
package jetbrains.mps.baseLanguage.javadoc.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DocTypeParameterReference_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new DocTypeParameterReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
