// Stand-in for the host workbench: what the query of an INSERT macro sees.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class InsertMacroContext extends TemplateQueryContext {
  public InsertMacroContext(TemplateContext context, SNodeReference templateNode) {
    super(context, templateNode);
  }
}
