// Stand-in for the host workbench: the base of generated typesystem aspects; they add their rules to the set.
package jetbrains.mps.lang.typesystem.runtime;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseHelginsDescriptor implements IHelginsDescriptor {
  protected final Set<InferenceRule_Runtime> myInferenceRules = new LinkedHashSet<>();

  @Override
  public Set<InferenceRule_Runtime> getInferenceRules() {
    return myInferenceRules;
  }
}
