// Stand-in for the host workbench: the base of generated migration scripts; a script that declares no check finds
// no problems.
package jetbrains.mps.lang.migration.runtime.base;

import java.util.Collections;
import org.jetbrains.mps.openapi.module.SModule;

public abstract class MigrationScriptBase implements MigrationScript {
  @Override
  public boolean isRerunnable() {
    return false;
  }

  @Override
  public Iterable<Problem> check(SModule module) {
    return Collections.emptyList();
  }

  @Override
  public abstract MigrationScriptReference getReference();
}
