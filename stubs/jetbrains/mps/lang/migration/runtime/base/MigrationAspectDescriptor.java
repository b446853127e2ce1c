// Stand-in for the host workbench: the migration aspect of a language: its scripts by the version they migrate from.
package jetbrains.mps.lang.migration.runtime.base;

public interface MigrationAspectDescriptor {
  MigrationScript getScript(int fromVersion);
}
