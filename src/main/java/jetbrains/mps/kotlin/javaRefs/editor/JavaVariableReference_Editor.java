/*
 * Creates the cells for a node's editor: each call makes a new
 * JavaVariableReference_EditorBuilder_a for the given context and node and returns the cell it
 * builds.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class JavaVariableReference_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new JavaVariableReference_EditorBuilder_a(editorContext, node).createCell();
  }
}
