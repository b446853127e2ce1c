/*
 * Editor for class modifier nodes that builds a new IClassModifier_EditorBuilder_a for each node
 * and returns the root cell it creates.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class IClassModifier_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, final SNode node) {
    return new IClassModifier_EditorBuilder_a(editorContext, node).createCell();
  }
}
