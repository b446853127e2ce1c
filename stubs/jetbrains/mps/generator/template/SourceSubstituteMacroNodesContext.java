// Stand-in for the host workbench: what the query of a COPY_SRCL or LOOP macro sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class SourceSubstituteMacroNodesContext extends TemplateQueryContext {
  public SourceSubstituteMacroNodesContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
