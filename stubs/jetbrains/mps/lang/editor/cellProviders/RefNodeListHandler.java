// Stand-in for the host workbench: the list handler of the children of a containment link.
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellProviders.AbstractCellListHandler;
import jetbrains.mps.openapi.editor.EditorContext;

public abstract class RefNodeListHandler extends AbstractCellListHandler {
  public RefNodeListHandler(EditorContext editorContext, boolean reverse) {
    super(editorContext, reverse);
  }
}
