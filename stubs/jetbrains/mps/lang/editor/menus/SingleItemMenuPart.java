// Stand-in for the host workbench: a menu part with one item (none where createItem gives null).
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleItemMenuPart<ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    ItemT item = createItem(context);
    if (item != null) {
      result.add(item);
    }
    return result;
  }

  protected abstract ItemT createItem(ContextT context);
}
