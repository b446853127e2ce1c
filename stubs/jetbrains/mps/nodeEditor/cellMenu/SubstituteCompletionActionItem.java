// Stand-in for the host workbench: marks an action item that completion offers as a substitution.
package jetbrains.mps.nodeEditor.cellMenu;

import jetbrains.mps.openapi.editor.menus.transformation.ActionItem;

public interface SubstituteCompletionActionItem extends ActionItem {
}
