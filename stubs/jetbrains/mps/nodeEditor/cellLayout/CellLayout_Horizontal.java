// Stand-in for the host workbench: children side by side on one line.
package jetbrains.mps.nodeEditor.cellLayout;

public class CellLayout_Horizontal extends CellLayout {
}
