// Stand-in for the host workbench: a language's structure aspect: its concept descriptors.
package jetbrains.mps.smodel.runtime;

import java.util.Collection;
import java.util.Collections;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

public interface StructureAspectDescriptor extends ILanguageAspect {
  Collection<ConceptDescriptor> getDescriptors();

  ConceptDescriptor getDescriptor(SConceptId id);

  default Collection<DataTypeDescriptor> getDataTypeDescriptors() {
    return Collections.emptyList();
  }

  default void reportDependencies(Dependencies deps) {
  }

  interface Dependencies {
    void extendedLanguage(long high, long low, String name);

    void aggregatedLanguage(long high, long low, String name);
  }
}
