// Stand-in for the host workbench: a substitute menu part that includes the items of another substitute menu.
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;

public abstract class IncludeSubstituteMenuSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  protected abstract SubstituteMenuLookup getMenuLookup(SubstituteMenuContext context);

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    return context.createItems(getMenuLookup(context));
  }
}
