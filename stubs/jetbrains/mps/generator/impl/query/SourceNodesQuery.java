// Stand-in for the host workbench: the source nodes query of a COPY_SRCL or LOOP macro, by its key.
package jetbrains.mps.generator.impl.query;

import java.util.Collection;
import jetbrains.mps.generator.impl.GenerationFailureException;
import jetbrains.mps.generator.template.SourceSubstituteMacroNodesContext;
import org.jetbrains.mps.openapi.model.SNode;

public interface SourceNodesQuery {
  Collection<SNode> evaluate(SourceSubstituteMacroNodesContext ctx) throws GenerationFailureException;
}
