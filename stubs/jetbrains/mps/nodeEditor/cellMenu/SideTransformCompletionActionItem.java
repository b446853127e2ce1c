// Stand-in for the host workbench: marks an action item that completion offers as a side transform.
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;

public interface SideTransformCompletionActionItem extends ActionItem {
}
