/*
 * Default editor for compiled stub statement nodes; each createEditorCell call makes a new
 * CompiledStubStatement_EditorBuilder_a for the node and returns the cell it builds.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class CompiledStubStatement_Editor extends DefaultNodeEditor {
  public CompiledStubStatement_Editor() {
  }

  @Override
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new CompiledStubStatement_EditorBuilder_a(editorContext, node).createCell();
  }
}
