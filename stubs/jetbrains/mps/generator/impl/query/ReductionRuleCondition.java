// Stand-in for the host workbench: the condition of a reduction rule (or a template switch case), by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.ReductionRuleQueryContext;

public interface ReductionRuleCondition {
  boolean check(ReductionRuleQueryContext ctx) throws GenerationFailureException;
}
