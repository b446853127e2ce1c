// Stand-in for the host workbench: matches customization contexts of items that create a node of the concept or a
// sub-concept.
package jetbrains.mps.editor.runtime.menus;

import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizationContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class EditorMenuItemCreatingConceptContextMatcher {
  private final SAbstractConcept myConcept;

  public EditorMenuItemCreatingConceptContextMatcher(SAbstractConcept concept) {
    myConcept = concept;
  }

  public boolean matchesContext(EditorMenuItemCustomizationContext context) {
    SAbstractConcept created = context.get(EditorMenuItemCreatingCustomizationContext.CREATED_CONCEPT);
    return created != null && created.isSubConceptOf(myConcept);
  }
}
