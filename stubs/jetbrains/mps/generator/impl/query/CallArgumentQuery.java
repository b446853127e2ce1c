// Stand-in for the host workbench: the value of an argument of a template call, by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.TemplateArgumentContext;

public interface CallArgumentQuery {
  Object evaluate(TemplateArgumentContext ctx) throws GenerationFailureException;
}
