// Stand-in for the host workbench: a node that still holds a value in a deprecated member of its concept.
package jetbrains.mps.lang.migration.runtime.base;

import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class DeprecatedConceptMemberNotMigratedProblem extends Problem {
  private final String myKind;
  private final SConceptFeature myMember;

  private DeprecatedConceptMemberNotMigratedProblem(SNode node, String kind, SConceptFeature member) {
    super(node);
    myKind = kind;
    myMember = member;
  }

  public static DeprecatedConceptMemberNotMigratedProblem deprecatedProperty(SNode node, SProperty property) {
    return new DeprecatedConceptMemberNotMigratedProblem(node, "property", property);
  }

  public static DeprecatedConceptMemberNotMigratedProblem deprecatedContainmentLink(SNode node, SContainmentLink link) {
    return new DeprecatedConceptMemberNotMigratedProblem(node, "child", link);
  }

  @Override
  public String getMessage() {
    return "deprecated " + myKind + " `" + myMember.getName() + "` of " + getNode().getConcept().getName() + " " + getNode().getNodeId() + " is not migrated";
  }
}
