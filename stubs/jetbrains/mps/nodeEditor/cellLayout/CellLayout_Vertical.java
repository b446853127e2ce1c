// Stand-in for the host workbench: each child on a line of its own.
package jetbrains.mps.nodeEditor.cellLayout;

public class CellLayout_Vertical extends CellLayout {
}
