// Stand-in for the host workbench: the id of a concept, its language id and a long.
package jetbrains.mps.smodel.adapter.ids;

public final class SConceptId {
  private final SLanguageId myLanguage;
  private final long myId;

  public SConceptId(SLanguageId language, long id) {
    myLanguage = language;
    myId = id;
  }

  public SLanguageId getLanguageId() {
    return myLanguage;
  }

  public long getIdValue() {
    return myId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SConceptId && ((SConceptId) o).myId == myId && ((SConceptId) o).myLanguage.equals(myLanguage);
  }

  @Override
  public int hashCode() {
    return myLanguage.hashCode() * 31 + Long.hashCode(myId);
  }

  @Override
  public String toString() {
    return myLanguage + "/" + myId;
  }
}
