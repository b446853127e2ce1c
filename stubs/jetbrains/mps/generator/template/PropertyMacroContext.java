// Stand-in for the host workbench: what the query of a property macro sees, with the value the template node had.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class PropertyMacroContext extends TemplateQueryContext {
  private final String myTemplateValue;

  public PropertyMacroContext(TemplateContext context, String templateValue, SNodeReference templateNode) {
    super(context, templateNode);
    myTemplateValue = templateValue;
  }

  public String getTemplateValue() {
    return myTemplateValue;
  }
}
