// Stand-in for the host workbench: a link to child nodes.
package org.jetbrains.mps.openapi.language;

public interface SContainmentLink extends SAbstractLink {
}
