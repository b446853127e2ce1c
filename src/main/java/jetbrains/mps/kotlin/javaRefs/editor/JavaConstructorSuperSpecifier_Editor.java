/*
 * Editor for JavaConstructorSuperSpecifier nodes. Each createEditorCell call creates a new
 * JavaConstructorSuperSpecifier_EditorBuilder_a and returns the cell it builds.
 */
package jetbrains.mps.kotlin.javaRefs.editor;

import jetbrains.mps.nodeEditor.DefaultNodeEditor;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;

import org.jetbrains.mps.openapi.model.SNode;

public class JavaConstructorSuperSpecifier_Editor extends DefaultNodeEditor {
    public EditorCell createEditorCell(EditorContext editorContext, SNode node) {
        return new JavaConstructorSuperSpecifier_EditorBuilder_a(editorContext, node).createCell();
    }
}
