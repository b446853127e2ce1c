package jetbrains.mps.kotlin.editor;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemStyle;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Priorities of completion items, set by the menu item customizers: each kind of item comes with its own priority, and
 * an item whose declaration is visible from an enclosing node of the place it goes to (a local declaration) comes
 * before the other items of its kind.
 */
public class CompletionPriorities {
  private static final int LOCAL_DECLARATION = 1;

  public static void apply(int priority, Object parameterObject, SNode parentNode, EditorMenuItemStyle style) {
    if (parameterObject instanceof SNode && isLocal((SNode) parameterObject, parentNode)) {
      priority += LOCAL_DECLARATION;
    }
    style.setPriority(priority);
  }

  private static boolean isLocal(SNode declaration, SNode place) {
    SNode scope = declaration.getParent();
    for (SNode node = place; node != null && scope != null; node = node.getParent()) {
      if (node == scope) {
        return true;
      }
    }
    return false;
  }
}
