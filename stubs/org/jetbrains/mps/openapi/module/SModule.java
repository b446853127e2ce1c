// Stand-in for the host workbench: a module, which holds models.
package org.jetbrains.mps.openapi.module;

import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.model.SModel;

public interface SModule {
  SModuleReference getModuleReference();

  String getModuleName();

  Iterable<SModel> getModels();

  SRepository getRepository();

  /** The version of the language that the module's models are in, or -1 where the module does not use it. */
  int getUsedLanguageVersion(SLanguage language);
}
