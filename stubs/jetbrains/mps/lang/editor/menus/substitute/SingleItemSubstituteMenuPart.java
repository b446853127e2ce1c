// Stand-in for the host workbench: a substitute menu part with one item.
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.lang.editor.menus.SingleItemMenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;

public abstract class SingleItemSubstituteMenuPart extends SingleItemMenuPart<SubstituteMenuItem, SubstituteMenuContext> {
}
