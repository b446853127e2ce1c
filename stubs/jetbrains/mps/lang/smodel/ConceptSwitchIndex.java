// Stand-in for the host workbench: the position of a concept id in an array of ids; -1 for any other concept.
package jetbrains.mps.lang.smodel;

import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class ConceptSwitchIndex {
  private final Map<SConceptId, Integer> myIndex;

  /*package*/ ConceptSwitchIndex(Map<SConceptId, Integer> index) {
    myIndex = index;
  }

  public int index(SConceptId id) {
    Integer i = myIndex.get(id);
    return i == null ? -1 : i;
  }

  public int index(SAbstractConcept concept) {
    return concept == null ? -1 : index(MetaAdapterFactory.getId(concept));
  }
}
