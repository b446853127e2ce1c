// Stand-in for the host workbench: the text written for a root node: a head area (file-level text such as a package
// line and imports) before the area that the node's text goes to, and objects that generators keep for the whole text.
package jetbrains.mps.text;

import java.util.HashMap;
import java.util.Map;

public final class TextBuffer {
  private final TextArea myHead = new TextArea();
  private final TextArea myBody = new TextArea();
  private final Map<Object, Object> myUserObjects = new HashMap<>();

  /** The area that text is written to. */
  public TextArea area() {
    return myBody;
  }

  /** The area that comes before all the other text. */
  public TextArea head() {
    return myHead;
  }

  public Object getUserObject(Object key) {
    return myUserObjects.get(key);
  }

  public void putUserObject(Object key, Object value) {
    myUserObjects.put(key, value);
  }

  public String getText() {
    return myHead.toString() + myBody;
  }
}
