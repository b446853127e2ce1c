// Stand-in for the host workbench: the base of generated substitute menus: the items of all its parts.
package jetbrains.mps.nodeEditor.menus.substitute;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

public abstract class SubstituteMenuBase implements SubstituteMenu {
  protected abstract List<MenuPart<SubstituteMenuItem, SubstituteMenuContext>> getParts(SubstituteMenuContext context);

  @Override
  public List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    for (MenuPart<SubstituteMenuItem, SubstituteMenuContext> part : getParts(context)) {
      result.addAll(part.createItems(context));
    }
    return result;
  }
}
