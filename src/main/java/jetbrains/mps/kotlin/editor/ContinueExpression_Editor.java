/*
 * Builds the editor cell tree for a continue-expression node by handing each request to a new
 * ContinueExpression_EditorBuilder_a, so no state is kept between calls.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ContinueExpression_Editor extends DefaultNodeEditor {
  public ContinueExpression_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ContinueExpression_EditorBuilder_a(editorContext, node).createCell();
  }
}
