// Stand-in for the host workbench: finds the default substitute menu of a concept in the editor aspects. Where no
// language declares one, the concept's implicit menu: an item for the concept itself (unless abstract) and the
// default menus of its direct sub-concepts, each expanded once per completion (a sub-concept reached along several
// inheritance paths gives its items once).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.nodeEditor.menus.MenuGuard;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.ConceptDescendantsCache;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public class DefaultSubstituteMenuLookup implements SubstituteMenuLookup {
  private final LanguageRegistry myRegistry;
  private final SAbstractConcept myConcept;

  public DefaultSubstituteMenuLookup(LanguageRegistry registry, SAbstractConcept concept) {
    myRegistry = registry;
    myConcept = concept;
  }

  @Override
  public Collection<SubstituteMenu> lookup() {
    List<SubstituteMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor d : EditorAspectLookup.descriptors(myConcept)) {
      result.addAll(d.getDeclaredDefaultSubstituteMenus(myConcept));
    }
    return result.isEmpty() ? Collections.singletonList(new ImplicitMenu(myConcept)) : result;
  }

  private final class ImplicitMenu implements SubstituteMenu, MenuGuard.Keyed {
    private final SAbstractConcept myMenuConcept;

    ImplicitMenu(SAbstractConcept concept) {
      myMenuConcept = concept;
    }

    @Override
    public Object getKey() {
      return myMenuConcept;
    }

    @Override
    public List<SubstituteMenuItem> createMenuItems(SubstituteMenuContext context) {
      List<SubstituteMenuItem> result = new ArrayList<>();
      if (!myMenuConcept.isAbstract() && !(myMenuConcept instanceof SInterfaceConcept)) {
        result.add(new DefaultSubstituteMenuItem(myMenuConcept, context));
      }
      for (SAbstractConcept sub : ConceptDescendantsCache.getInstance().getDirectDescendants(myMenuConcept)) {
        result.addAll(context.createItems(new SubConceptLookup(myRegistry, sub)));
      }
      return result;
    }
  }

  private static final class SubConceptLookup extends DefaultSubstituteMenuLookup implements MenuGuard.Once {
    SubConceptLookup(LanguageRegistry registry, SAbstractConcept concept) {
      super(registry, concept);
    }
  }
}
