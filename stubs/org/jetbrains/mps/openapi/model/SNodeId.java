// Stand-in for the host workbench: the id of a node within its model.
package org.jetbrains.mps.openapi.model;

public interface SNodeId {
}
