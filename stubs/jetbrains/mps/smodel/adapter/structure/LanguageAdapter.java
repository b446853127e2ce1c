// Stand-in for the host workbench: a language by id.
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import org.jetbrains.mps.openapi.language.SLanguage;

/**
 * Equality and hash use only the id, so two adapters with different names but the same id are
 * equal.
 */
public final class LanguageAdapter implements SLanguage {
  private final SLanguageId myId;
  private final String myName;

  LanguageAdapter(SLanguageId id, String name) {
    myId = id;
    myName = name;
  }

  public SLanguageId getId() {
    return myId;
  }

  @Override
  public String getQualifiedName() {
    return myName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LanguageAdapter && ((LanguageAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName;
  }
}
