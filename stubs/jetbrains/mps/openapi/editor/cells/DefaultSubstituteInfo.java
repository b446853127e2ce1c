// Stand-in for the host workbench: the kind of completion a cell has before its builder gives it its own; builders
// replace only a null one or one of this kind.
package jetbrains.mps.openapi.editor.cells;

public interface DefaultSubstituteInfo extends SubstituteInfo {
}
