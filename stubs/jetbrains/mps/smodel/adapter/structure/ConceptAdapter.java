// Stand-in for the host workbench: a concept (not an interface) by id.
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import org.jetbrains.mps.openapi.language.SConcept;

public final class ConceptAdapter extends AbstractConceptAdapter implements SConcept {
  ConceptAdapter(SConceptId id, String fqName) {
    super(id, fqName);
  }

  @Override
  public SConcept getSuperConcept() {
    ConceptDescriptor d = getDescriptor();
    return d == null || d.getSuperConceptId() == null ? null : (SConcept) MetaAdapterFactory.getAbstractConcept(d.getSuperConceptId());
  }

  @Override
  public boolean isRootable() {
    ConceptDescriptor d = getDescriptor();
    return d != null && d.isRootable();
  }
}
