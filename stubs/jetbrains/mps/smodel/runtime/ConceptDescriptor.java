// Stand-in for the host workbench: what the structure aspect says of a concept.
package jetbrains.mps.smodel.runtime;

import java.util.List;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

public interface ConceptDescriptor {
  SConceptId getId();

  String getConceptFqName();

  SConceptId getSuperConceptId();

  List<SConceptId> getParentsIds();

  boolean isInterfaceConcept();

  boolean isAbstract();

  boolean isFinal();

  boolean isRootable();

  List<PropertyDescriptor> getPropertyDescriptors();

  List<LinkDescriptor> getLinkDescriptors();

  String getConceptAlias();

  String getSourceNode();

  int getVersion();
}
