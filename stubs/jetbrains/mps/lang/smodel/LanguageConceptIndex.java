// Stand-in for the host workbench: the dense numbers of one language's concepts; -1 for any other concept.
package jetbrains.mps.lang.smodel;

import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class LanguageConceptIndex {
  private final SLanguageId myLanguage;
  private final Map<Long, Integer> myIndex;

  /*package*/ LanguageConceptIndex(SLanguageId language, Map<Long, Integer> index) {
    myLanguage = language;
    myIndex = index;
  }

  public int index(SConceptId id) {
    if (id == null || !myLanguage.equals(id.getLanguageId())) {
      return -1;
    }
    Integer i = myIndex.get(id.getIdValue());
    return i == null ? -1 : i;
  }

  public int index(SAbstractConcept concept) {
    return concept == null ? -1 : index(MetaAdapterFactory.getId(concept));
  }
}
