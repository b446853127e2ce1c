// Stand-in for the host workbench: the base of generated transformation menus: the items of all its parts.
package jetbrains.mps.nodeEditor.menus.transformation;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;

public abstract class TransformationMenuBase implements TransformationMenu {
  protected abstract List<MenuPart<TransformationMenuItem, TransformationMenuContext>> getParts(TransformationMenuContext context);

  @Override
  public List<TransformationMenuItem> createMenuItems(TransformationMenuContext context) {
    List<TransformationMenuItem> result = new ArrayList<>();
    for (MenuPart<TransformationMenuItem, TransformationMenuContext> part : getParts(context)) {
      result.addAll(part.createItems(context));
    }
    return result;
  }
}
