// Stand-in for the host workbench: what the condition of an IF macro sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class IfMacroContext extends TemplateQueryContext {
  public IfMacroContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
