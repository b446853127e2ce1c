// Stand-in for the host workbench: an inference rule: the concept it applies to, and what it adds to the type
// checking context for a node.
package jetbrains.mps.lang.typesystem.runtime;

import jetbrains.mps.typesystem.inference.TypeCheckingContext;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public interface InferenceRule_Runtime {
  void applyRule(SNode node, TypeCheckingContext typeCheckingContext, IsApplicableStatus status);

  SAbstractConcept getApplicableConcept();

  IsApplicableStatus isApplicableAndPattern(SNode node);

  boolean overrides();
}
