// Stand-in for the host workbench: names a migration script by its language and the version it migrates from.
package jetbrains.mps.lang.migration.runtime.base;

import org.jetbrains.mps.openapi.language.SLanguage;

public final class MigrationScriptReference {
  private final SLanguage myLanguage;
  private final int myFromVersion;

  public MigrationScriptReference(SLanguage language, int fromVersion) {
    myLanguage = language;
    myFromVersion = fromVersion;
  }

  public SLanguage getLanguage() {
    return myLanguage;
  }

  public int getFromVersion() {
    return myFromVersion;
  }
}
