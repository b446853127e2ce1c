/*
 * Node editor for super expressions that hands each cell request to a new
 * SuperExpression_EditorBuilder_a bound to the given context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SuperExpression_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SuperExpression_EditorBuilder_a(editorContext, node).createCell();
  }
}
