// Stand-in for the host workbench: what the query of a reference macro sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class ReferenceMacroContext extends TemplateQueryContext {
  public ReferenceMacroContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
