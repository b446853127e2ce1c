// Stand-in for the host workbench: a substitute menu part that includes the items of another menu, each wrapped.
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;

public abstract class WrapperSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  protected abstract SubstituteMenuLookup getLookup(SubstituteMenuContext context);

  protected abstract SubstituteMenuItem wrapItem(SubstituteMenuItem item, SubstituteMenuContext context);

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    for (SubstituteMenuItem item : context.createItems(getLookup(context))) {
      SubstituteMenuItem wrapped = wrapItem(item, context);
      if (wrapped != null) {
        result.add(wrapped);
      }
    }
    return result;
  }
}
