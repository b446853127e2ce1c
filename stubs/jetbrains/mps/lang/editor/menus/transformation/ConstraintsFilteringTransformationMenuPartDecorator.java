// Stand-in for the host workbench: a transformation menu part whose items pass the constraints of the concept they
// give; this host has no constraints runtime in the editor, so every item of the part passes.
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConstraintsFilteringTransformationMenuPartDecorator implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  private final MenuPart<TransformationMenuItem, TransformationMenuContext> myPart;

  public ConstraintsFilteringTransformationMenuPartDecorator(MenuPart<TransformationMenuItem, TransformationMenuContext> part, SAbstractConcept concept) {
    myPart = part;
  }

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    return myPart.createItems(context);
  }
}
