// Stand-in for the host workbench: a substitute menu part with the item that creates a node of one concept (none for an
// abstract concept, which has no nodes of its own).
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class SimpleConceptSubstituteMenuPart implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final SAbstractConcept myConcept;

  public SimpleConceptSubstituteMenuPart(SAbstractConcept concept) {
    myConcept = concept;
  }

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    List<SubstituteMenuItem> result = new ArrayList<>();
    if (!myConcept.isAbstract()) {
      result.add(new DefaultSubstituteMenuItem(myConcept, context));
    }
    return result;
  }
}
