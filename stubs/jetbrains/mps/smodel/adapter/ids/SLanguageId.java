// Stand-in for the host workbench: the id of a language, two longs.
package jetbrains.mps.smodel.adapter.ids;

public final class SLanguageId {
  private final long myHigh;
  private final long myLow;

  public SLanguageId(long high, long low) {
    myHigh = high;
    myLow = low;
  }

  public long getHighBits() {
    return myHigh;
  }

  public long getLowBits() {
    return myLow;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SLanguageId && ((SLanguageId) o).myHigh == myHigh && ((SLanguageId) o).myLow == myLow;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(myHigh) * 31 + Long.hashCode(myLow);
  }

  @Override
  public String toString() {
    // Prints the two halves in hex with a colon between them; MPS prints the id as a UUID instead.
    return Long.toHexString(myHigh) + ":" + Long.toHexString(myLow);
  }
}
