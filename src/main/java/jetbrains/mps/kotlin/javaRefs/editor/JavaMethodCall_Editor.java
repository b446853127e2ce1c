/*
 * Editor for JavaMethodCall nodes, whose cell is built by a fresh JavaMethodCall_EditorBuilder_a
 * created for each call.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class JavaMethodCall_Editor extends DefaultNodeEditor {
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new JavaMethodCall_EditorBuilder_a(context, node).createCell();
  }
}
