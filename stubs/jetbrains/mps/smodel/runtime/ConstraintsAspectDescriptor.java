// Stand-in for the host workbench: a language's constraints aspect: the constraints descriptor of each of its
// concepts.
package jetbrains.mps.smodel.runtime;

import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface ConstraintsAspectDescriptor extends ILanguageAspect {
  /** The concept's own constraints, or null where the language gives it none. */
  ConstraintsDescriptor getConstraints(SAbstractConcept concept);
}
