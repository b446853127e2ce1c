// Stand-in for the host workbench: finds the default transformation menu of a concept for a location. Where no
// language declares one, the concept's implicit menu: the default menus of its direct super-concepts.
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.kernel.model.SModelUtil;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class DefaultTransformationMenuLookup implements TransformationMenuLookup {
  private final LanguageRegistry myRegistry;
  private final SAbstractConcept myConcept;

  public DefaultTransformationMenuLookup(LanguageRegistry registry, SAbstractConcept concept) {
    myRegistry = registry;
    myConcept = concept;
  }

  @Override
  public Collection<TransformationMenu> lookup(String menuLocation) {
    List<TransformationMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor d : EditorAspectLookup.descriptors(myConcept)) {
      for (TransformationMenu menu : d.getDeclaredDefaultTransformationMenus(myConcept)) {
        if (menu.isApplicableToLocation(menuLocation)) {
          result.add(menu);
        }
      }
    }
    if (result.isEmpty()) {
      for (SAbstractConcept superConcept : SModelUtil.getDirectSuperConcepts(myConcept)) {
        result.addAll(new DefaultTransformationMenuLookup(myRegistry, superConcept).lookup(menuLocation));
      }
    }
    return result;
  }
}
