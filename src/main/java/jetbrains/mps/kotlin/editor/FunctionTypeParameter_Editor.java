/*
 * Builds the editor cells for a node by handing each call a fresh
 * FunctionTypeParameter_EditorBuilder_a for the given context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class FunctionTypeParameter_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    FunctionTypeParameter_EditorBuilder_a builder = new FunctionTypeParameter_EditorBuilder_a(context, node);
    return builder.createCell();
  }
}
