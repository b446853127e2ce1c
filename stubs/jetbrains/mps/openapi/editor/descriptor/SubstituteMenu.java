// Stand-in for the host workbench: a substitute menu: the items that create a node for a place in the model.
package jetbrains.mps.openapi.editor.descriptor;

import java.util.List;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

public interface SubstituteMenu {
  List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context);
}
