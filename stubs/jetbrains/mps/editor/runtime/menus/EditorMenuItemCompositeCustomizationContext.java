// Stand-in for the host workbench: several customization contexts as one: the first that has a value gives it.
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;

public class EditorMenuItemCompositeCustomizationContext implements EditorMenuItemCustomizationContext {
  private final EditorMenuItemCustomizationContext[] myContexts;

  public EditorMenuItemCompositeCustomizationContext(EditorMenuItemCustomizationContext... contexts) {
    myContexts = contexts;
  }

  @Override
  public <T> T get(Key<T> key) {
    for (EditorMenuItemCustomizationContext c : myContexts) {
      T value = c.get(key);
      if (value != null) {
        return value;
      }
    }
    return null;
  }
}
