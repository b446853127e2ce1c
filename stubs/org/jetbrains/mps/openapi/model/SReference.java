// Stand-in for the host workbench: a reference from a node to a target node, or to resolve info until resolved.
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.language.SReferenceLink;

public interface SReference {
  SNode getSourceNode();

  SNode getTargetNode();

  SNodeReference getTargetNodeReference();

  SReferenceLink getLink();

  String getResolveInfo();
}
