// Stand-in for the host workbench: the value of a VAR macro, by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.TemplateVarContext;

public interface VariableValueQuery {
  Object evaluate(TemplateVarContext ctx) throws GenerationFailureException;
}
