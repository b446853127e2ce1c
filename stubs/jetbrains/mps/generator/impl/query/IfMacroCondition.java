// Stand-in for the host workbench: the condition of an IF macro, by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.IfMacroContext;

public interface IfMacroCondition {
  boolean check(IfMacroContext ctx) throws GenerationFailureException;
}
