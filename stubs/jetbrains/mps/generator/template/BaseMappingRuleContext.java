// Stand-in for the host workbench: what the condition of a mapping rule sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class BaseMappingRuleContext extends TemplateQueryContext {
  public BaseMappingRuleContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
