/*
 * Renders a DataDependency node: each createEditorCell call builds a new
 * DataDependency_EditorBuilder_a for the given context and node and returns the cell it creates.
 */
package jetbrains.mps.lang.migration.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class DataDependency_Editor extends DefaultNodeEditor {
  public DataDependency_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new DataDependency_EditorBuilder_a(editorContext, node).createCell();
  }
}
