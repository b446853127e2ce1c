/*
 * Node editor that builds each cell for an expect-platform modifier by handing the context and
 * node to a fresh ExpectPlatformModifier_EditorBuilder_a.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class ExpectPlatformModifier_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new ExpectPlatformModifier_EditorBuilder_a(editorContext, node).createCell();
  }
}
