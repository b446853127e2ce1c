/*
 * Each call creates a fresh IAnnotation_EditorBuilder_a for the given context and node and returns
 * the cell it builds, so no state carries over between calls.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IAnnotation_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new IAnnotation_EditorBuilder_a(editorContext, node).createCell();
  }
}
