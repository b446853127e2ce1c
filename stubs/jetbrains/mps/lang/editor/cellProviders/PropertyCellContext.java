// Stand-in for the host workbench: the cell context of a property cell: the node and the property.
package jetbrains.mps.lang.editor.cellProviders;

import jetbrains.mps.nodeEditor.cellMenu.BasicCellContext;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public class PropertyCellContext extends BasicCellContext {
  private final SProperty myProperty;

  public PropertyCellContext(SNode node, SProperty property) {
    super(node);
    myProperty = property;
  }

  public SProperty getProperty() {
    return myProperty;
  }
}
