// Stand-in for the host workbench: module operations of generated code.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.module.SModule;

public final class SModuleOperations {
  private SModuleOperations() {
  }

  /** The language module's model of the aspect: the one whose name ends with "." and the aspect's name. */
  public static SModel getAspect(SModule module, String aspect) {
    if (module != null) {
      for (SModel model : module.getModels()) {
        if (model.getReference().getModelName().endsWith("." + aspect)) {
          return model;
        }
      }
    }
    return null;
  }
}
