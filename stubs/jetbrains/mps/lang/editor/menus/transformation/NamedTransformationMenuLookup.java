// Stand-in for the host workbench: finds a named transformation menu by its concept and qualified name.
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class NamedTransformationMenuLookup implements TransformationMenuLookup {
  private final SAbstractConcept myConcept;
  private final String myFqName;

  public NamedTransformationMenuLookup(LanguageRegistry registry, SAbstractConcept concept, String fqName) {
    myConcept = concept;
    myFqName = fqName;
  }

  @Override
  public Collection<TransformationMenu> lookup(String menuLocation) {
    List<TransformationMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor d : EditorAspectLookup.descriptors(myConcept)) {
      for (TransformationMenu menu : d.getDeclaredNamedTransformationMenus(new NamedMenuId(myConcept, myFqName))) {
        if (menu.isApplicableToLocation(menuLocation)) {
          result.add(menu);
        }
      }
    }
    return result;
  }
}
