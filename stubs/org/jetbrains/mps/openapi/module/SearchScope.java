// Stand-in for the host workbench: the models that a search looks at.
package org.jetbrains.mps.openapi.module;

import org.jetbrains.mps.openapi.model.SModel;

public interface SearchScope {
  Iterable<SModel> getModels();
}
