// Stand-in for the host workbench: makes ids from their longs.
package jetbrains.mps.smodel.adapter.ids;

/**
 * Each id wraps one built from its leading longs.
 */
public final class MetaIdFactory {
  private MetaIdFactory() {
  }

  public static SLanguageId langId(long high, long low) {
    return new SLanguageId(high, low);
  }

  public static SConceptId conceptId(long langHigh, long langLow, long concept) {
    return new SConceptId(langId(langHigh, langLow), concept);
  }

  public static SMemberId memberId(long langHigh, long langLow, long concept, long member) {
    return new SMemberId(conceptId(langHigh, langLow, concept), member);
  }
}
