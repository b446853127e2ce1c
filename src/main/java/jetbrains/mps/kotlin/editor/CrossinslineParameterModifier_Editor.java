/*
 * Supplies the editor for a CrossinslineParameterModifier node: each call makes a new
 * CrossinslineParameterModifier_EditorBuilder_a and returns the cell tree it builds, so nothing is
 * cached.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CrossinslineParameterModifier_Editor extends DefaultNodeEditor {
  public CrossinslineParameterModifier_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new CrossinslineParameterModifier_EditorBuilder_a(editorContext, node).createCell();
  }
}
