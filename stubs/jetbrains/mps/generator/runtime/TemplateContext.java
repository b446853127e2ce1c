// Stand-in for the host workbench: the input node a template part is applied to, the variables it sees (template
// parameters, VAR macros) and its execution environment.
package jetbrains.mps.generator.runtime;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.mps.openapi.model.SNode;

public class TemplateContext {
  private final TemplateExecutionEnvironment myEnvironment;
  private final SNode myInput;
  private final Map<String, Object> myVariables;

  public TemplateContext(TemplateExecutionEnvironment environment, SNode input, Map<String, Object> variables) {
    myEnvironment = environment;
    myInput = input;
    myVariables = variables;
  }

  public TemplateExecutionEnvironment getEnvironment() {
    return myEnvironment;
  }

  public SNode getInput() {
    return myInput;
  }

  public Object getVariable(String name) {
    return myVariables.get(name);
  }

  /** The same input and variables, for a nested part of the template. */
  public TemplateContext subContext() {
    return new TemplateContext(myEnvironment, myInput, myVariables);
  }

  /** Another input node, with the same variables. */
  public TemplateContext subContext(SNode input) {
    return new TemplateContext(myEnvironment, input, myVariables);
  }

  public TemplateContext withVariable(String name, Object value) {
    Map<String, Object> variables = new HashMap<>(myVariables);
    variables.put(name, value);
    return new TemplateContext(myEnvironment, myInput, variables);
  }
}
