// Stand-in for the host workbench: a language's editor aspect: editors, components, menus, customizers and key maps
// declared for its concepts.
package jetbrains.mps.openapi.editor.descriptor;

import java.util.Collection;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface EditorAspectDescriptor {
  Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept);

  Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String componentId);

  Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept);

  Collection<TransformationMenu> getDeclaredNamedTransformationMenus(NamedMenuId menuId);

  Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept);

  Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId);

  Collection<EditorMenuItemCustomizer> getEditorMenuItemCustomizers();

  Collection<KeyMap> getDeclaredKeyMaps();
}
