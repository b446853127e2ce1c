// Stand-in for the host workbench: finds transformation menus (a concept's default menu, or a named one) that apply
// to a menu location.
package jetbrains.mps.openapi.editor.menus.transformation;

import java.util.Collection;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;

public interface TransformationMenuLookup {
  Collection<TransformationMenu> lookup(String menuLocation);
}
