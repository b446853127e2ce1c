// Stand-in for the host workbench: the reference of a model, "r:uuid(name)".
package org.jetbrains.mps.openapi.model;

public interface SModelReference {
  String getModelName();

  SModel resolve(org.jetbrains.mps.openapi.module.SRepository repository);
}
