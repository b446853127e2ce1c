// Stand-in for the host workbench: a concept or an interface concept, equal by id.
package org.jetbrains.mps.openapi.language;

import org.jetbrains.mps.openapi.model.SNodeReference;

public interface SAbstractConcept {
  String getName();

  String getQualifiedName();

  SLanguage getLanguage();

  boolean isSubConceptOf(SAbstractConcept concept);

  boolean isAbstract();

  Iterable<SProperty> getProperties();

  Iterable<SContainmentLink> getContainmentLinks();

  Iterable<SReferenceLink> getReferenceLinks();

  String getConceptAlias();

  String getShortDescription();

  SNodeReference getSourceNode();
}
