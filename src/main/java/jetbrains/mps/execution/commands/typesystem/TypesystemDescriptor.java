/*
 * Registers the inference rules of the commands language with the typesystem runtime: the
 * constructor creates one instance of each of three rules and appends it to the inherited
 * myInferenceRules list, in the order shown.
 */
package jetbrains.mps.execution.commands.typesystem;

import jetbrains.mps.lang.typesystem.runtime.BaseHelginsDescriptor;
import jetbrains.mps.lang.typesystem.runtime.InferenceRule_Runtime;

public class TypesystemDescriptor extends BaseHelginsDescriptor {
  public TypesystemDescriptor() {
    {
      InferenceRule_Runtime inferenceRule = new typeof_PropertyCommandPart_InferenceRule();
      this.myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_RedirectOutputExpression_InferenceRule();
      this.myInferenceRules.add(inferenceRule);
    }
    {
      InferenceRule_Runtime inferenceRule = new typeof_StartAndWaitOperation_InferenceRule();
      this.myInferenceRules.add(inferenceRule);
    }
  }
}
