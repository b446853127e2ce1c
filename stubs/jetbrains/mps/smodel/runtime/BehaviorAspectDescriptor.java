// Stand-in for the host workbench: a language's behavior aspect: the behavior descriptor of each of its concepts.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public interface BehaviorAspectDescriptor extends ILanguageAspect {
  /** The concept's own descriptor, or null where the language gives it none. */
  BHDescriptor getDescriptor(SAbstractConcept concept);
}
