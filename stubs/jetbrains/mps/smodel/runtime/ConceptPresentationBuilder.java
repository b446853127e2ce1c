// Stand-in for the host workbench: builds a ConceptPresentation from the calls of a generated presentation aspect.
package jetbrains.mps.smodel.runtime;

import java.util.LinkedHashMap;
import java.util.Map;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SMemberId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Collects the presentation settings through chained calls and hands them to a new
 * ConceptPresentation on create. Prefix and suffix start out empty. Deprecated members are keyed
 * by the concept id given to the constructor, which is null after the no-argument constructor, and
 * a later deprecation with the same member id replaces the name.
 */
public class ConceptPresentationBuilder {
  private final SConceptId myConcept;
  private String myShortDescription;
  private String myRawPresentation;
  private boolean myByName;
  private SReferenceLink myByReference;
  private String myPrefix = "";
  private String mySuffix = "";
  private IconResource myIcon;
  private boolean myDeprecated;
  private boolean myExperimental;
  private final Map<SMemberId, String> myDeprecatedMembers = new LinkedHashMap<>();

  public ConceptPresentationBuilder() {
    myConcept = null;
  }

  public ConceptPresentationBuilder(long langHigh, long langLow, long concept) {
    myConcept = MetaIdFactory.conceptId(langHigh, langLow, concept);
  }

  public ConceptPresentationBuilder shortDesc(String shortDescription) {
    myShortDescription = shortDescription;
    return this;
  }

  public ConceptPresentationBuilder rawPresentation(String text) {
    myRawPresentation = text;
    return this;
  }

  public ConceptPresentationBuilder presentationByName() {
    myByName = true;
    return this;
  }

  public ConceptPresentationBuilder presentationByReference(long langHigh, long langLow, long concept, long link, String name, String prefix, String suffix) {
    myByReference = MetaAdapterFactory.getReferenceLink(langHigh, langLow, concept, link, name);
    myPrefix = prefix;
    mySuffix = suffix;
    return this;
  }

  public ConceptPresentationBuilder icon(IconResource icon) {
    myIcon = icon;
    return this;
  }

  public ConceptPresentationBuilder deprecated(boolean deprecated) {
    myDeprecated = deprecated;
    return this;
  }

  public ConceptPresentationBuilder experimental(boolean experimental) {
    myExperimental = experimental;
    return this;
  }

  public ConceptPresentationBuilder deprecateProperty(long id, String name) {
    return deprecateMember(id, name);
  }

  public ConceptPresentationBuilder deprecateAggregation(long id, String name) {
    return deprecateMember(id, name);
  }

  public ConceptPresentationBuilder deprecateAssociation(long id, String name) {
    return deprecateMember(id, name);
  }

  private ConceptPresentationBuilder deprecateMember(long id, String name) {
    myDeprecatedMembers.put(new SMemberId(myConcept, id), name);
    return this;
  }

  public ConceptPresentation create() {
    return new ConceptPresentation(myShortDescription, myRawPresentation, myByName, myByReference, myPrefix, mySuffix, myIcon, myDeprecated, myExperimental, myDeprecatedMembers);
  }
}
