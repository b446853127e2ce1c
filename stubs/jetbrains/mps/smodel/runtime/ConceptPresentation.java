// Stand-in for the host workbench: how a concept is presented: short description, text of its nodes, icon, and the
// deprecated or experimental marks of the concept and its members.
package jetbrains.mps.smodel.runtime;

import java.util.Collections;
import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.SMemberId;
import org.jetbrains.mps.openapi.language.SConceptFeature;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConceptPresentation {
  private final String myShortDescription;
  private final String myRawPresentation;
  private final boolean myByName;
  private final SReferenceLink myByReference;
  private final String myPrefix;
  private final String mySuffix;
  private final IconResource myIcon;
  private final boolean myDeprecated;
  private final boolean myExperimental;
  private final Map<SMemberId, String> myDeprecatedMembers;

  /*package*/ ConceptPresentation(String shortDescription, String rawPresentation, boolean byName, SReferenceLink byReference, String prefix, String suffix,
      IconResource icon, boolean deprecated, boolean experimental, Map<SMemberId, String> deprecatedMembers) {
    myShortDescription = shortDescription;
    myRawPresentation = rawPresentation;
    myByName = byName;
    myByReference = byReference;
    myPrefix = prefix;
    mySuffix = suffix;
    myIcon = icon;
    myDeprecated = deprecated;
    myExperimental = experimental;
    myDeprecatedMembers = Collections.unmodifiableMap(deprecatedMembers);
  }

  public String getShortDescription() {
    return myShortDescription;
  }

  public String getRawPresentation() {
    return myRawPresentation;
  }

  public IconResource getIcon() {
    return myIcon;
  }

  public boolean isDeprecated() {
    return myDeprecated;
  }

  public boolean isExperimental() {
    return myExperimental;
  }

  /** Names of the deprecated members by id. */
  public Map<SMemberId, String> getDeprecatedMembers() {
    return myDeprecatedMembers;
  }

  public boolean isDeprecated(SConceptFeature member) {
    for (String name : myDeprecatedMembers.values()) {
      if (name.equals(member.getName())) {
        return true;
      }
    }
    return false;
  }

  /** The text of a node of this concept: its name, its reference's target name, or the raw presentation. */
  public String getPresentation(SNode node) {
    if (myByName && node.getName() != null) {
      return node.getName();
    }
    if (myByReference != null) {
      org.jetbrains.mps.openapi.model.SReference ref = node.getReference(myByReference);
      SNode target = ref == null ? null : ref.getTargetNode();
      String text = target != null ? target.getName() : ref == null ? null : ref.getResolveInfo();
      return myPrefix + (text == null ? "<no " + myByReference.getName() + ">" : text) + mySuffix;
    }
    return myRawPresentation != null ? myRawPresentation : node.getConcept().getName();
  }
}
