// Stand-in for the host workbench: the id of a property, link or enumeration: its owner's concept id and a long.
package jetbrains.mps.smodel.adapter.ids;

public final class SMemberId {
  private final SConceptId myOwner;
  private final long myId;

  public SMemberId(SConceptId owner, long id) {
    myOwner = owner;
    myId = id;
  }

  public SConceptId getConceptId() {
    return myOwner;
  }

  public long getIdValue() {
    return myId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SMemberId && ((SMemberId) o).myId == myId && ((SMemberId) o).myOwner.equals(myOwner);
  }

  @Override
  public int hashCode() {
    return myOwner.hashCode() * 31 + Long.hashCode(myId);
  }

  @Override
  public String toString() {
    return myOwner + "/" + myId;
  }
}
