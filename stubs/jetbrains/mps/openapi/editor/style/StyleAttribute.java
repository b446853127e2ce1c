// Stand-in for the host workbench: a style attribute with its name and default value.
package jetbrains.mps.openapi.editor.style;

public final class StyleAttribute<T> {
  private final String myName;
  private final T myDefault;

  public StyleAttribute(String name, T defaultValue) {
    myName = name;
    myDefault = defaultValue;
  }

  public String getName() {
    return myName;
  }

  public T getDefaultValue() {
    return myDefault;
  }

  @Override
  public String toString() {
    return myName;
  }
}
