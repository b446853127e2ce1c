/*
 * Editor for IInheritanceModifier nodes; each call builds a new
 * IInheritanceModifier_EditorBuilder_a, so no cell state is kept between calls.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IInheritanceModifier_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new IInheritanceModifier_EditorBuilder_a(editorContext, node).createCell();
  }
}
