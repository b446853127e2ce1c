// Stand-in for the host workbench: the node query of an INSERT macro, by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.InsertMacroContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface InsertMacroQuery {
  SNode evaluate(InsertMacroContext ctx) throws GenerationFailureException;
}
