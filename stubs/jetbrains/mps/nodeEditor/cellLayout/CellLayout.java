// Stand-in for the host workbench: how a collection cell places its children.
package jetbrains.mps.nodeEditor.cellLayout;

public abstract class CellLayout {
}
