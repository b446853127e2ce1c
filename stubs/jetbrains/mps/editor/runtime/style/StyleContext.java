// Stand-in for the host workbench: what a style class may read while it styles a cell: the editor context and the
// node being edited. Builders and list handlers are style contexts.
package jetbrains.mps.editor.runtime.style;

import jetbrains.mps.openapi.editor.EditorContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface StyleContext {
  EditorContext getEditorContext();

  SNode getNode();
}
