// Stand-in for the host workbench: the base of a language's editor aspect: declares nothing unless overridden.
package jetbrains.mps.nodeEditor;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.openapi.editor.cells.KeyMap;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditor;
import jetbrains.mps.openapi.editor.descriptor.ConceptEditorComponent;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.descriptor.NamedMenuId;
import jetbrains.mps.openapi.editor.descriptor.SubstituteMenu;
import jetbrains.mps.openapi.editor.descriptor.TransformationMenu;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public abstract class EditorAspectDescriptorBase implements EditorAspectDescriptor {
  public Collection<ConceptEditor> getDeclaredEditors(SAbstractConcept concept) {
    return Collections.emptyList();
  }

  public Collection<ConceptEditorComponent> getDeclaredEditorComponents(SAbstractConcept concept, String componentId) {
    return Collections.emptyList();
  }

  public Collection<TransformationMenu> getDeclaredDefaultTransformationMenus(SAbstractConcept concept) {
    return Collections.emptyList();
  }

  public Collection<TransformationMenu> getDeclaredNamedTransformationMenus(NamedMenuId menuId) {
    return Collections.emptyList();
  }

  public Collection<SubstituteMenu> getDeclaredDefaultSubstituteMenus(SAbstractConcept concept) {
    return Collections.emptyList();
  }

  public Collection<SubstituteMenu> getDeclaredNamedSubstituteMenus(NamedMenuId menuId) {
    return Collections.emptyList();
  }

  public Collection<EditorMenuItemCustomizer> getEditorMenuItemCustomizers() {
    return Collections.emptyList();
  }

  public Collection<KeyMap> getDeclaredKeyMaps() {
    return Collections.emptyList();
  }
}
