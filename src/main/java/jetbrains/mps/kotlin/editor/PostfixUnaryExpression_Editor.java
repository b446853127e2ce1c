/*
 * Provides the editor for PostfixUnaryExpression nodes, creating a new builder for each request
 * and returning the root cell it produces for that node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class PostfixUnaryExpression_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new PostfixUnaryExpression_EditorBuilder_a(editorContext, node).createCell();
  }
}
