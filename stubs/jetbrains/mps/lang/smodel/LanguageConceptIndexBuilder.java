// Stand-in for the host workbench: builds a LanguageConceptIndex.
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;

public final class LanguageConceptIndexBuilder {
  private final SLanguageId myLanguage;
  private final Map<Long, Integer> myIndex = new HashMap<>();

  public LanguageConceptIndexBuilder(long langHigh, long langLow) {
    myLanguage = new SLanguageId(langHigh, langLow);
  }

  public LanguageConceptIndexBuilder put(long conceptId, int index) {
    myIndex.put(conceptId, index);
    return this;
  }

  public LanguageConceptIndex seal() {
    return new LanguageConceptIndex(myLanguage, new HashMap<>(myIndex));
  }
}
