// Stand-in for the host workbench: how a menu item is shown; customizers set its priority (higher comes first).
package jetbrains.mps.openapi.editor.menus.style;

public class EditorMenuItemStyle {
  private int myPriority;

  public int getPriority() {
    return myPriority;
  }

  public void setPriority(int priority) {
    myPriority = priority;
  }
}
