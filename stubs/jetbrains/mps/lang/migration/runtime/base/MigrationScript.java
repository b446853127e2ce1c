// Stand-in for the host workbench: a migration script of a language, which takes a module's models from one version
// of the language to the next.
package jetbrains.mps.lang.migration.runtime.base;

import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.module.SModule;

public interface MigrationScript {
  String getCaption();

  /** Whether the host may run the script again on a module that it has already migrated. */
  boolean isRerunnable();

  SNode execute(SModule module);

  /** What the script finds left in the module that it did not (or could not) migrate. */
  Iterable<Problem> check(SModule module);

  MigrationScriptReference getReference();
}
