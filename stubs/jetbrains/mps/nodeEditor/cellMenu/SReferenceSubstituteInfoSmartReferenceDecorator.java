// Stand-in for the host workbench: the completion of a smart reference: that of the reference it decorates.
package jetbrains.mps.nodeEditor.cellMenu;

import java.util.List;
import jetbrains.mps.openapi.editor.cells.SubstituteAction;
import jetbrains.mps.openapi.editor.cells.SubstituteInfo;

public class SReferenceSubstituteInfoSmartReferenceDecorator implements SubstituteInfo {
  private final SubstituteInfo myInfo;

  public SReferenceSubstituteInfoSmartReferenceDecorator(SubstituteInfo info) {
    myInfo = info;
  }

  @Override
  public List<SubstituteAction> getMatchingActions(String pattern) {
    return myInfo.getMatchingActions(pattern);
  }
}
