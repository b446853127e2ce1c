// Stand-in for the host workbench: where an equation or inequality comes from (the node to report a failure on, and
// the rule that made it); the stand-in reports no failures, so it keeps none of it.
package jetbrains.mps.typesystem.inference;

import org.jetbrains.mps.openapi.model.SNode;

public class EquationInfo {
  public EquationInfo(SNode nodeWithError, String errorString, String ruleModel, String ruleId, int inequalityIndex, Object intentionProvider) {
  }
}
