// Stand-in for the host workbench: marks an action item whose output the host may check against constraints.
package jetbrains.mps.openapi.editor.menus.transformation;

public interface ConstraintsVerifiableActionItem extends ActionItem {
}
