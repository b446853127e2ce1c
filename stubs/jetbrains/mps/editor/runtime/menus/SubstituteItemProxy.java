// Stand-in for the host workbench: a substitute menu item passed on as it is.
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.lang.editor.menus.substitute.SubstituteMenuItemWrapper;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

public class SubstituteItemProxy extends SubstituteMenuItemWrapper {
  public SubstituteItemProxy(SubstituteMenuItem item) {
    super(item);
  }
}
