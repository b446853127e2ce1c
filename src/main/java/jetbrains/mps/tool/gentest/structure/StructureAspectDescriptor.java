/*
 * Describes a language structure with no concepts: the descriptor list is empty and each lookup by
 * concept id returns null, while indexing goes through one shared LanguageConceptSwitch.
 */
package jetbrains.mps.tool.gentest.structure;

import java.util.Arrays;
import java.util.Collection;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.BaseStructureAspectDescriptor;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public class StructureAspectDescriptor extends BaseStructureAspectDescriptor {
  private final LanguageConceptSwitch myIndexSwitch = new LanguageConceptSwitch();

  @Override
  public void reportDependencies(Dependencies deps) {

  }

  @Override
  public Collection<ConceptDescriptor> getDescriptors() {
    // With no arguments this yields an empty fixed-size list, so it cannot be added to.
    return Arrays.asList();
  }

  @Nullable
  @Override
  public ConceptDescriptor getDescriptor(SConceptId id) {
    // With only a default branch, any index the id maps to returns null.
    switch (myIndexSwitch.index(id)) {
      default: {
        return null;
      }
    }
  }

  int internalIndex(SAbstractConcept c) {
    return myIndexSwitch.index(c);
  }
}
