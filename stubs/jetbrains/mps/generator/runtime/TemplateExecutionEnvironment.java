// Stand-in for the host workbench: what the templates of one generation step work with: the original input model,
// the transient input model the rules read, the output model they build, the output nodes made from each input
// node (by mapping label too), and the messages the queries report.
package jetbrains.mps.generator.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SModel;
import org.jetbrains.mps.openapi.model.SNode;

public class TemplateExecutionEnvironment {
  private final SModel myOriginalInput;
  private final SModel myInput;
  private final SModel myOutput;
  private final Map<SNode, SNode> myOutputs = new HashMap<>();
  private final Map<String, SNode> myLabelled = new HashMap<>();
  private final List<String> myMessages = new ArrayList<>();

  public TemplateExecutionEnvironment(SModel originalInput, SModel input, SModel output) {
    myOriginalInput = originalInput;
    myInput = input;
    myOutput = output;
  }

  public SModel getOriginalInputModel() {
    return myOriginalInput;
  }

  public SModel getInputModel() {
    return myInput;
  }

  public SModel getOutputModel() {
    return myOutput;
  }

  public SNode createOutputNode(SConcept concept) {
    return new jetbrains.mps.smodel.SNode(concept);
  }

  /** Records the output node made from an input node; references to the input node will point to it. */
  public void registerOutput(SNode input, SNode output, String mappingLabel) {
    myOutputs.putIfAbsent(input, output);
    if (mappingLabel != null) {
      myLabelled.putIfAbsent(mappingLabel + "#" + System.identityHashCode(input), output);
    }
  }

  public SNode findOutputNode(SNode input) {
    return myOutputs.get(input);
  }

  public SNode findOutputNode(SNode input, String mappingLabel) {
    return myLabelled.get(mappingLabel + "#" + System.identityHashCode(input));
  }

  public void report(String kind, SNode node, String message) {
    myMessages.add(kind + ": " + message + (node == null ? "" : " [" + node.getConcept().getName() + "]"));
  }

  public List<String> getMessages() {
    return myMessages;
  }
}
