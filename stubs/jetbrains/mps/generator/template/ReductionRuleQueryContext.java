// Stand-in for the host workbench: what the condition of a reduction rule or template switch case sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class ReductionRuleQueryContext extends BaseMappingRuleContext {
  public ReductionRuleQueryContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
