// Stand-in for the host workbench: what the argument query of a template call sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class TemplateArgumentContext extends TemplateQueryContext {
  public TemplateArgumentContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
