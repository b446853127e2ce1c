// Stand-in for the host workbench: where the host looks for editors and menus of a concept: the concept, then its
// ancestors, in the editor aspects of the loaded languages, the concept's own language first.
package jetbrains.mps.nodeEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.openapi.editor.descriptor.EditorAspectDescriptor;
import jetbrains.mps.openapi.editor.menus.style.EditorMenuItemCustomizer;
import jetbrains.mps.smodel.adapter.structure.AbstractConceptAdapter;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class EditorAspectLookup {
  private EditorAspectLookup() {
  }

  public static List<SAbstractConcept> conceptAndAncestors(SAbstractConcept concept) {
    return concept instanceof AbstractConceptAdapter ? ((AbstractConceptAdapter) concept).getAncestors() : Collections.singletonList(concept);
  }

  /** The editor aspects that may declare something for the concept: its language's first, then the others. */
  public static List<EditorAspectDescriptor> descriptors(SAbstractConcept concept) {
    LanguageRegistry registry = LanguageRegistry.getInstance();
    LanguageRuntime own = registry.getLanguage(MetaAdapterFactory.getId(concept).getLanguageId());
    List<EditorAspectDescriptor> result = new ArrayList<>();
    if (own != null && own.getAspect(EditorAspectDescriptor.class) != null) {
      result.add(own.getAspect(EditorAspectDescriptor.class));
    }
    for (LanguageRuntime l : registry.getAvailableLanguages()) {
      EditorAspectDescriptor d = l == own ? null : l.getAspect(EditorAspectDescriptor.class);
      if (d != null) {
        result.add(d);
      }
    }
    return result;
  }

  /** The menu item customizers of all loaded languages. */
  public static List<EditorMenuItemCustomizer> customizers() {
    List<EditorMenuItemCustomizer> result = new ArrayList<>();
    for (LanguageRuntime l : LanguageRegistry.getInstance().getAvailableLanguages()) {
      EditorAspectDescriptor d = l.getAspect(EditorAspectDescriptor.class);
      if (d != null) {
        result.addAll(d.getEditorMenuItemCustomizers());
      }
    }
    return result;
  }
}
