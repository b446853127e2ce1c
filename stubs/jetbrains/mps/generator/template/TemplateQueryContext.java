// Stand-in for the host workbench: what a query of a template sees: the input node, the template variables, the
// template node that holds the query, the models of the generation step, and where to report problems.
package jetbrains.mps.generator.template;

import jetbrains.mps.generator.runtime.TemplateContext;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;
import org.jetbrains.mps.openapi.model.SNodeReference;

public class TemplateQueryContext {
  private final TemplateContext myContext;
  private final SNodeReference myTemplateNode;

  public TemplateQueryContext(TemplateContext context, SNodeReference templateNode) {
    myContext = context;
    myTemplateNode = templateNode;
  }

  public SNode getNode() {
    return myContext.getInput();
  }

  public Object getVariable(String name) {
    return myContext.getVariable(name);
  }

  public SNodeReference getTemplateReference() {
    return myTemplateNode;
  }

  public SModel getOriginalInputModel() {
    return myContext.getEnvironment().getOriginalInputModel();
  }

  public SModel getInputModel() {
    return myContext.getEnvironment().getInputModel();
  }

  public SModel getOutputModel() {
    return myContext.getEnvironment().getOutputModel();
  }

  public SNode getOutputNodeByInputNodeAndMappingLabel(SNode inputNode, String mappingLabel) {
    return myContext.getEnvironment().findOutputNode(inputNode, mappingLabel);
  }

  public void showErrorMessage(SNode node, String message) {
    myContext.getEnvironment().report("error", node, message);
  }

  public void showWarningMessage(SNode node, String message) {
    myContext.getEnvironment().report("warning", node, message);
  }
}
