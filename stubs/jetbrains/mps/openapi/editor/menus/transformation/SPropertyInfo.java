// Stand-in for the host workbench: the property a cell shows, for the menus of that cell.
package jetbrains.mps.openapi.editor.menus.transformation;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class SPropertyInfo {
  private final SNode myNode;
  private final SProperty myProperty;

  public SPropertyInfo(SNode node, SProperty property) {
    myNode = node;
    myProperty = property;
  }

  public SNode getNode() {
    return myNode;
  }

  public SProperty getProperty() {
    return myProperty;
  }
}
