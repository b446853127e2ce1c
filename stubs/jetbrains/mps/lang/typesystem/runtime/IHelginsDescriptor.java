// Stand-in for the host workbench: a language's typesystem aspect: its inference rules.
package jetbrains.mps.lang.typesystem.runtime;

import java.util.Set;
import jetbrains.mps.smodel.runtime.ILanguageAspect;

public interface IHelginsDescriptor extends ILanguageAspect {
  Set<InferenceRule_Runtime> getInferenceRules();
}
