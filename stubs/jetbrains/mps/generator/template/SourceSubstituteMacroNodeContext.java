// Stand-in for the host workbench: what the query of a COPY_SRC or MAP_SRC macro sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class SourceSubstituteMacroNodeContext extends TemplateQueryContext {
  public SourceSubstituteMacroNodeContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
