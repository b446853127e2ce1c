// Stand-in for the host workbench: what a customizer knows of the item: values by typed key.
package jetbrains.mps.openapi.editor.menus.style;

public interface EditorMenuItemCustomizationContext {
  /** A typed key of a customization context. */
  final class Key<T> {
    private final String myName;

    public Key(String name) {
      myName = name;
    }

    @Override
    public String toString() {
      return myName;
    }
  }

  /** The value for the key, or null where this context has none. */
  <T> T get(Key<T> key);
}
