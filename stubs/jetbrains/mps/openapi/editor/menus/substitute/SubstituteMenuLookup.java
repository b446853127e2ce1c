// Stand-in for the host workbench: finds substitute menus (a concept's default menu, or a named one).
package jetbrains.mps.openapi.editor.menus.substitute;

import java.util.Collection;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;

public interface SubstituteMenuLookup {
  Collection<SubstituteMenu> lookup();
}
