// Stand-in for the host workbench: the base of generated concept editors; the inspector shows nothing by default.
package jetbrains.mps.nodeEditor;

import jetbrains.mps.nodeEditor.cells.EditorCell_Constant;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import org.jetbrains.mps.openapi.model.SNode;

public abstract class DefaultNodeEditor implements ConceptEditor {
  @Override
  public EditorCell createInspectedCell(EditorContext editorContext, SNode node) {
    return new EditorCell_Constant(editorContext, node, "");
  }
}
