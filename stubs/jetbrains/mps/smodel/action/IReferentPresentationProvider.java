// Stand-in for the host workbench: gives the text a reference shows for its target.
package jetbrains.mps.smodel.action;

import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public interface IReferentPresentationProvider {
  String getPresentation(SNode referencingNode, SNode referent);

  /** The default: the target's name, else its presentation. */
  static IReferentPresentationProvider getDefaultPresentation(SReferenceLink link) {
    return (referencingNode, referent) -> referent == null ? "<no " + link.getName() + ">" : referent.getName() != null ? referent.getName() : referent.getPresentation();
  }
}
