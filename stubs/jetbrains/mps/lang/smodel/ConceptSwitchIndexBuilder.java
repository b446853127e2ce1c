// Stand-in for the host workbench: builds a ConceptSwitchIndex from an array of concept ids.
package jetbrains.mps.lang.smodel;

import java.util.HashMap;
import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

public final class ConceptSwitchIndexBuilder {
  private final Map<SConceptId, Integer> myIndex = new HashMap<>();
  private int myNext;

  public ConceptSwitchIndexBuilder put(SConceptId... ids) {
    for (SConceptId id : ids) {
      myIndex.putIfAbsent(id, myNext++);
    }
    return this;
  }

  public ConceptSwitchIndex seal() {
    return new ConceptSwitchIndex(new HashMap<>(myIndex));
  }
}
