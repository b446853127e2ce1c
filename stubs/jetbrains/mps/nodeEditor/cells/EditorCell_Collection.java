// Stand-in for the host workbench: a cell that holds other cells in a layout.
package jetbrains.mps.nodeEditor.cells;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.nodeEditor.cellLayout.CellLayout;
import jetbrains.mps.openapi.editor.EditorContext;
import jetbrains.mps.openapi.editor.cells.EditorCell;
import org.jetbrains.mps.openapi.model.SNode;

public class EditorCell_Collection extends EditorCell_Basic {
  private final CellLayout myLayout;
  private final List<EditorCell> myCells = new ArrayList<>();

  public EditorCell_Collection(EditorContext context, SNode node, CellLayout layout) {
    super(context, node);
    myLayout = layout;
  }

  public CellLayout getCellLayout() {
    return myLayout;
  }

  public void addEditorCell(EditorCell cell) {
    if (cell != null) {
      myCells.add(cell);
      cell.setParent(this);
    }
  }

  public List<EditorCell> getCells() {
    return myCells;
  }
}
