// Stand-in for the host workbench: reads and writes a property of a node for a property cell.
package jetbrains.mps.nodeEditor.cells;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class SPropertyAccessor {
  private final SNode myNode;
  private final SProperty myProperty;
  private final boolean myReadOnly;
  private final boolean myAllowEmptyText;

  public SPropertyAccessor(SNode node, SProperty property, boolean readOnly, boolean allowEmptyText) {
    myNode = node;
    myProperty = property;
    myReadOnly = readOnly;
    myAllowEmptyText = allowEmptyText;
  }

  public SProperty getProperty() {
    return myProperty;
  }

  public String getText() {
    return myNode.getProperty(myProperty);
  }

  public boolean isReadOnly() {
    return myReadOnly;
  }

  /** Sets the property; an empty text clears it unless empty text is allowed. */
  public void setText(String text) {
    if (!myReadOnly) {
      myNode.setProperty(myProperty, text == null || text.isEmpty() && !myAllowEmptyText ? null : text);
    }
  }
}
