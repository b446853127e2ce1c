// Stand-in for the host workbench: children flow like text; the indent-layout style attributes break lines and
// indent.
package jetbrains.mps.nodeEditor.cellLayout;

public class CellLayout_Indent extends CellLayout {
}
