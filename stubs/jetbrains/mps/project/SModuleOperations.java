// Stand-in for the host workbench: module operations.
package jetbrains.mps.project;

import org.jetbrains.mps.openapi.module.SModule;

public final class SModuleOperations {
  private SModuleOperations() {
  }

  /** The host loads a module's classes itself only for a module of its repository. */
  public static boolean classloadingManagedByMPS(SModule module) {
    return module != null && module.getRepository() != null;
  }
}
