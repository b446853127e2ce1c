// Stand-in for the host workbench: the style of a cell: values by style attribute.
package jetbrains.mps.openapi.editor.style;

public interface Style {
  <T> void set(StyleAttribute<T> attribute, T value);

  /** The value set, or the attribute's default. */
  <T> T get(StyleAttribute<T> attribute);

  void putAll(Style style);

  Iterable<StyleAttribute<?>> getSpecifiedAttributes();
}
