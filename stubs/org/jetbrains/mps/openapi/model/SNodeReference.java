// Stand-in for the host workbench: a pointer to a node by model reference and node id.
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.module.SRepository;

public interface SNodeReference {
  SNode resolve(SRepository repository);

  SModelReference getModelReference();

  SNodeId getNodeId();
}
