/*
 * Default editor for a type alias node; each createEditorCell call hands the context and node to a
 * new TypeAlias_EditorBuilder_a and returns its cell.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class TypeAlias_Editor extends DefaultNodeEditor {
  @Override
  public EditorCell createEditorCell(EditorContext context, SNode node) {
    return new TypeAlias_EditorBuilder_a(context, node).createCell();
  }
}
