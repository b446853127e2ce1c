// Stand-in for the host workbench: a model, which holds root nodes.
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.module.SModule;

public interface SModel {
  SModelReference getReference();

  Iterable<SNode> getRootNodes();

  void addRootNode(SNode node);

  void removeRootNode(SNode node);

  SNode getNode(SNodeId id);

  SModule getModule();

  boolean isReadOnly();
}
