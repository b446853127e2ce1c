// Stand-in for the host workbench: the one registry of loaded languages; finds the descriptors and presentations of
// concepts through the languages' structure and presentation aspects.
package jetbrains.mps.smodel.language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.ConceptPresentationAspect;
import jetbrains.mps.smodel.runtime.DataTypeDescriptor;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SLanguage;

/**
 * Keeps the loaded languages in registration order, keyed by language id, so registering a second
 * runtime with the same id replaces the first. A lookup by namespace returns the first match in
 * that order. Descriptor and presentation lookups go from id to language runtime to aspect, and
 * return null at the first step that is missing.
 */
public class LanguageRegistry {
  private static final LanguageRegistry INSTANCE = new LanguageRegistry();
  private final Map<SLanguageId, LanguageRuntime> myLanguages = new LinkedHashMap<>();

  private LanguageRegistry() {
    // the host's own core and structure languages are always loaded
    register(new jetbrains.mps.lang.core.Language());
    register(new jetbrains.mps.lang.structure.Language());
  }

  public static LanguageRegistry getInstance() {
    return INSTANCE;
  }

  /** The registry of the languages a repository sees: the one registry. */
  public static LanguageRegistry getInstance(org.jetbrains.mps.openapi.module.SRepository repository) {
    return INSTANCE;
  }

  public synchronized void register(LanguageRuntime language) {
    myLanguages.put(language.getId(), language);
  }

  public synchronized void unregister(LanguageRuntime language) {
    myLanguages.remove(language.getId());
  }

  public synchronized Collection<LanguageRuntime> getAvailableLanguages() {
    return new ArrayList<>(myLanguages.values());
  }

  public synchronized LanguageRuntime getLanguage(SLanguageId id) {
    return myLanguages.get(id);
  }

  public LanguageRuntime getLanguage(SLanguage language) {
    return language == null ? null : getLanguage(((jetbrains.mps.smodel.adapter.structure.LanguageAdapter) language).getId());
  }

  public LanguageRuntime getLanguage(String namespace) {
    for (LanguageRuntime l : getAvailableLanguages()) {
      if (l.getNamespace().equals(namespace)) {
        return l;
      }
    }
    return null;
  }

  public ConceptDescriptor getConceptDescriptor(SConceptId id) {
    LanguageRuntime language = id == null ? null : getLanguage(id.getLanguageId());
    StructureAspectDescriptor structure = language == null ? null : language.getAspect(StructureAspectDescriptor.class);
    return structure == null ? null : structure.getDescriptor(id);
  }

  public EnumerationDescriptor getEnumerationDescriptor(SLanguageId languageId, long id) {
    LanguageRuntime language = getLanguage(languageId);
    StructureAspectDescriptor structure = language == null ? null : language.getAspect(StructureAspectDescriptor.class);
    if (structure != null) {
      for (DataTypeDescriptor d : structure.getDataTypeDescriptors()) {
        if (d.getId() == id && d instanceof EnumerationDescriptor) {
          return (EnumerationDescriptor) d;
        }
      }
    }
    return null;
  }

  public ConceptPresentation getConceptPresentation(SAbstractConcept concept) {
    LanguageRuntime language = getLanguage(MetaAdapterFactory.getId(concept).getLanguageId());
    ConceptPresentationAspect presentation = language == null ? null : language.getAspect(ConceptPresentationAspect.class);
    return presentation == null ? null : presentation.getDescriptor(concept);
  }
}
