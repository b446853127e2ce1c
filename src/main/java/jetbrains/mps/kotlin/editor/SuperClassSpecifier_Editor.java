/*
 * Renders a SuperClassSpecifier node by delegating cell creation to a builder class, constructing
 * a new builder per call with the context and node.
 */
package jetbrains.mps.kotlin.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class SuperClassSpecifier_Editor extends DefaultNodeEditor {
  public SuperClassSpecifier_Editor() {
  }

  public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
    return new SuperClassSpecifier_EditorBuilder_a(editorContext, node).createCell();
  }
}
