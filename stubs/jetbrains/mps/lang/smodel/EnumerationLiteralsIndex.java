// Stand-in for the host workbench: maps the literal ids of an enumeration to their positions.
package jetbrains.mps.lang.smodel;

public final class EnumerationLiteralsIndex {
  private final long[] myIds;

  private EnumerationLiteralsIndex(long[] ids) {
    myIds = ids;
  }

  public static EnumerationLiteralsIndex build(long langHigh, long langLow, long enumId, long... literalIds) {
    return new EnumerationLiteralsIndex(literalIds.clone());
  }

  public int index(long id) {
    for (int i = 0; i < myIds.length; i++) {
      if (myIds[i] == id) {
        return i;
      }
    }
    return -1;
  }
}
