// Stand-in for the host workbench: the item that creates a node of a concept whose reference points to one target;
// the target's name is its text.
package jetbrains.mps.lang.editor.menus.substitute;

import jetbrains.mps.openapi.editor.menus.substitute.SubstituteMenuContext;
import jetbrains.mps.smodel.action.SNodeFactoryOperations;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public class ReferenceScopeSubstituteMenuItem extends DefaultSubstituteMenuItem {
  private final SNode myTarget;
  private final SReferenceLink myLink;

  public ReferenceScopeSubstituteMenuItem(SAbstractConcept concept, SubstituteMenuContext context, SNode target, SReferenceLink link) {
    super(concept, context);
    myTarget = target;
    myLink = link;
  }

  @Override
  public SNode createNode(String pattern) {
    SNode node = SNodeFactoryOperations.createNewNode(getOutputConcept(), getContext().getCurrentTargetNode());
    node.setReferenceTarget(myLink, myTarget);
    return node;
  }

  @Override
  public String getMatchingText(String pattern) {
    String name = myTarget.getName();
    return name != null ? name : myTarget.getPresentation();
  }

  @Override
  public String getDescriptionText(String pattern) {
    return myTarget.getConcept().getName();
  }
}
