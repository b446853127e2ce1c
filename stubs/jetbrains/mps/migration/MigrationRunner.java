// Stand-in for the host workbench: its run of a language's migrations over a module: the scripts from the module's
// version of the language up to the language's own version, in order, then their checks.
package jetbrains.mps.migration;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.lang.migration.runtime.base.MigrationAspectDescriptor;
import jetbrains.mps.lang.migration.runtime.base.MigrationScript;
import jetbrains.mps.lang.migration.runtime.base.Problem;
import jetbrains.mps.smodel.SModuleBase;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.language.LanguageRuntime;
import org.jetbrains.mps.openapi.language.SLanguage;

public final class MigrationRunner {
  private MigrationRunner() {
  }

  /**
   * Runs the scripts, raising the module's version of the language after each, and returns what their checks still
   * find. A module that does not use the language, or is at its version already, is left as it is.
   */
  public static List<Problem> migrate(SModuleBase module, SLanguage language) {
    LanguageRuntime runtime = LanguageRegistry.getInstance().getLanguage(language);
    MigrationAspectDescriptor aspect = runtime == null ? null : runtime.getAspect(MigrationAspectDescriptor.class);
    List<MigrationScript> done = new ArrayList<>();
    int version = module.getUsedLanguageVersion(language);
    while (aspect != null && version >= 0 && version < runtime.getVersion()) {
      MigrationScript script = aspect.getScript(version);
      if (script == null) {
        throw new IllegalStateException("no migration of " + language.getQualifiedName() + " from version " + version);
      }
      script.execute(module);
      done.add(script);
      module.setUsedLanguageVersion(language, ++version);
    }
    List<Problem> problems = new ArrayList<>();
    for (MigrationScript script : done) {
      for (Problem problem : script.check(module)) {
        problems.add(problem);
      }
    }
    return problems;
  }
}
