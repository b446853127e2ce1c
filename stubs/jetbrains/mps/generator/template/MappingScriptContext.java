// Stand-in for the host workbench: what a mapping script sees: the model it runs on (the input model before the
// rules, the output model after them).
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class MappingScriptContext extends TemplateQueryContext {
  private final SModel myModel;

  public MappingScriptContext(TemplateContext context, SNodeReference script, SModel model) {
    super(context, script);
    myModel = model;
  }

  public SModel getModel() {
    return myModel;
  }
}
