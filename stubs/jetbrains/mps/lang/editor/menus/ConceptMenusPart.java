// Stand-in for the host workbench: a menu part that includes the menus of several concepts.
package jetbrains.mps.lang.editor.menus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class ConceptMenusPart<ItemT, ContextT> implements MenuPart<ItemT, ContextT> {
  protected abstract Collection getConcepts(ContextT context);

  protected abstract Collection<ItemT> createItemsForConcept(ContextT context, SAbstractConcept concept);

  @Override
  public List<ItemT> createItems(ContextT context) {
    List<ItemT> result = new ArrayList<>();
    for (Object concept : getConcepts(context)) {
      result.addAll(createItemsForConcept(context, (SAbstractConcept) concept));
    }
    return result;
  }
}
