// Stand-in for the host workbench: a transformation menu part that includes the default menus of some concepts
// (e.g. the super-concepts), for the same node and location.
package jetbrains.mps.lang.editor.menus.transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import jetbrains.mps.lang.editor.menus.MenuPart;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuContext;
import jetbrains.mps.openapi.editor.menus.transformation.TransformationMenuItem;
import jetbrains.mps.smodel.language.LanguageRegistry;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class DefaultConceptMenusTransformationMenuPart implements MenuPart<TransformationMenuItem, TransformationMenuContext> {
  private final Collection<? extends SAbstractConcept> myConcepts;

  public DefaultConceptMenusTransformationMenuPart(Collection<? extends SAbstractConcept> concepts) {
    myConcepts = concepts;
  }

  @Override
  public List<TransformationMenuItem> createItems(TransformationMenuContext context) {
    List<TransformationMenuItem> result = new ArrayList<>();
    for (SAbstractConcept concept : myConcepts) {
      result.addAll(context.createItems(new DefaultTransformationMenuLookup(LanguageRegistry.getInstance(context.getEditorContext().getRepository()), concept)));
    }
    return result;
  }
}
