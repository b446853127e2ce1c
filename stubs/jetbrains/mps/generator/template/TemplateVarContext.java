// Stand-in for the host workbench: what the value query of a VAR macro sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class TemplateVarContext extends TemplateQueryContext {
  public TemplateVarContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
