// Stand-in for the host workbench: a group of menu parts, present only where its condition holds.
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupMenuPart<ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  protected abstract List<MenuPart<ItemT, ContextT>> getParts();

  protected boolean isApplicable(ContextT context) {
    return true;
  }

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    if (isApplicable(context)) {
      for (MenuPart<ItemT, ContextT> part : getParts()) {
        result.addAll(part.createItems(context));
      }
    }
    return result;
  }
}
