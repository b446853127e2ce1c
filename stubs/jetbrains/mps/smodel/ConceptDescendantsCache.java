// Stand-in for the host workbench: the direct sub-concepts of a concept among the concepts of the loaded languages.
package jetbrains.mps.smodel;

import java.util.LinkedHashSet;
import java.util.Set;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.StructureAspectDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class ConceptDescendantsCache {
  private static final ConceptDescendantsCache INSTANCE = new ConceptDescendantsCache();

  public static ConceptDescendantsCache getInstance() {
    return INSTANCE;
  }

  /**
   * Unlike the host's cache, this stub keeps nothing and scans the structure of every loaded
   * language on each call, skipping languages without one.
   */
  public Set<SAbstractConcept> getDirectDescendants(SAbstractConcept concept) {
    SConceptId id = MetaAdapterFactory.getId(concept);
    Set<SAbstractConcept> result = new LinkedHashSet<>();
    for (LanguageRuntime l : LanguageRegistry.getInstance().getAvailableLanguages()) {
      StructureAspectDescriptor structure = l.getAspect(StructureAspectDescriptor.class);
      if (structure == null) {
        continue;
      }
      for (ConceptDescriptor d : structure.getDescriptors()) {
        if (id.equals(d.getSuperConceptId()) || d.getParentsIds().contains(id)) {
          result.add(MetaAdapterFactory.getAbstractConcept(d.getId()));
        }
      }
    }
    return result;
  }
}
