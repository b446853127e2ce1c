// Stand-in for the host workbench: a link to a referenced node.
package org.jetbrains.mps.openapi.language;

public interface SReferenceLink extends SAbstractLink {
}
