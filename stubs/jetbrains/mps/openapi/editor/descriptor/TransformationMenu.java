// Stand-in for the host workbench: a transformation menu: the items that change a node, for a menu location (side
// transforms, substitute, ...).
package jetbrains.mps.openapi.editor.descriptor;

import java.util.List;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;

public interface TransformationMenu {
  boolean isApplicableToLocation(String location);

  List<TransformationMenuItem> createMenuItems(TransformationMenuContext context);
}
