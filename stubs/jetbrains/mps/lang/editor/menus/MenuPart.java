// Stand-in for the host workbench: a part of a menu: creates some of its items.
package jetbrains.mps.lang.editor.menus;

import java.util.List;

public interface MenuPart<ItemT, ContextT> {
  List<ItemT> createItems(ContextT context);
}
