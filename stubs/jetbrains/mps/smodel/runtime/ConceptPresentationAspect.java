// Stand-in for the host workbench: a language's presentation aspect.
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface ConceptPresentationAspect extends ILanguageAspect {
  ConceptPresentation getDescriptor(SAbstractConcept concept);
}
