// Stand-in for the host workbench: the source node query of a COPY_SRC or MAP_SRC macro, by its key.
package jetbrains.mps.generator.impl.query;

import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodeContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface SourceNodeQuery {
  SNode evaluate(SourceSubstituteMacroNodeContext ctx) throws GenerationFailureException;
}
