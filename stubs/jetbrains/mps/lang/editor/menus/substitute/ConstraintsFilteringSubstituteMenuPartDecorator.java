// Stand-in for the host workbench: a substitute menu part whose items pass the constraints of the concept they
// create; this host has no constraints runtime in the editor, so every item of the part passes.
package jetbrains.mps.lang.editor.menus.substitute;

import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConstraintsFilteringSubstituteMenuPartDecorator implements MenuPart<SubstituteMenuItem, SubstituteMenuContext> {
  private final MenuPart<SubstituteMenuItem, SubstituteMenuContext> myPart;

  public ConstraintsFilteringSubstituteMenuPartDecorator(MenuPart<SubstituteMenuItem, SubstituteMenuContext> part, SAbstractConcept concept) {
    myPart = part;
  }

  @Override
  public List<SubstituteMenuItem> createItems(SubstituteMenuContext context) {
    return myPart.createItems(context);
  }
}
