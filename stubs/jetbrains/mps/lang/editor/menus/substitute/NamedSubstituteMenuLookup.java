// Stand-in for the host workbench: finds a named substitute menu by its concept and qualified name.
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.nodeEditor.EditorAspectLookup;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuLookup;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class NamedSubstituteMenuLookup implements SubstituteMenuLookup {
  private final SAbstractConcept myConcept;
  private final String myFqName;

  /**
   * This stub ignores the registry, while MPS looks the named menu up in the editor aspects of
   * that registry's languages.
   */
  public NamedSubstituteMenuLookup(LanguageRegistry registry, SAbstractConcept concept, String fqName) {
    myConcept = concept;
    myFqName = fqName;
  }

  @Override
  public Collection<SubstituteMenu> lookup() {
    List<SubstituteMenu> result = new ArrayList<>();
    for (EditorAspectDescriptor d : EditorAspectLookup.descriptors(myConcept)) {
      result.addAll(d.getDeclaredNamedSubstituteMenus(new NamedMenuId(myConcept, myFqName)));
    }
    return result;
  }
}
