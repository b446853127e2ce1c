// Stand-in for the host workbench: the plain style: values by attribute, in the order set.
package jetbrains.mps.editor.runtime.style;

import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.openapi.editor.style.Style;
import jetbrains.mps.openapi.editor.style.StyleAttribute;

public class StyleImpl implements Style {
  private final Map<StyleAttribute<?>, Object> myValues = new LinkedHashMap<>();

  @Override
  public <T> void set(StyleAttribute<T> attribute, T value) {
    myValues.put(attribute, value);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T get(StyleAttribute<T> attribute) {
    // Here an unset attribute gives its default. MPS's StyleImpl can also take inherited values
    // from a parent style.
    return myValues.containsKey(attribute) ? (T) myValues.get(attribute) : attribute.getDefaultValue();
  }

  @Override
  public void putAll(Style style) {
    for (StyleAttribute<?> a : style.getSpecifiedAttributes()) {
      myValues.put(a, style.get(a));
    }
  }

  @Override
  public Iterable<StyleAttribute<?>> getSpecifiedAttributes() {
    return myValues.keySet();
  }
}
