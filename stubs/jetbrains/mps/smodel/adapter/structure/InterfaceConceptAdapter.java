// Stand-in for the host workbench: an interface concept by id.
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public final class InterfaceConceptAdapter extends AbstractConceptAdapter implements SInterfaceConcept {
  InterfaceConceptAdapter(SConceptId id, String fqName) {
    super(id, fqName);
  }
}
