package jetbrains.mps.tool.gentest.structure;

import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * This language declares no concepts, so every concept gets an index outside the cases of
 * StructureAspectDescriptor.getDescriptor.
 */
public final class LanguageConceptSwitch {
  private final ConceptSwitchIndex myIndex;

  public LanguageConceptSwitch() {
    myIndex = new ConceptSwitchIndexBuilder().seal();
  }

  /*package*/ int index(SConceptId id) {
    return myIndex.index(id);
  }

  public int index(SAbstractConcept concept) {
    return myIndex.index(concept);
  }
}
