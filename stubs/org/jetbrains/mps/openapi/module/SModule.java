// Stand-in for the host workbench: a module, which holds models.
package org.jetbrains.mps.openapi.module;

import org.jetbrains.mps.openapi.model.SModel;

public interface SModule {
  SModuleReference getModuleReference();

  String getModuleName();

  Iterable<SModel> getModels();

  SRepository getRepository();
}
