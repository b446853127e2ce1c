// Stand-in for the host workbench: builds a concept's descriptor from the calls of a generated structure aspect.
package jetbrains.mps.smodel.runtime.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SMemberId;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptKind;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import jetbrains.mps.smodel.runtime.StaticScope;

public class ConceptDescriptorBuilder2 {
  private static final SConceptId BASE_CONCEPT = MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
  private final SConceptId myId;
  private final String myFqName;
  private SConceptId mySuper;
  private final List<SConceptId> myParents = new ArrayList<>();
  private final List<PropertyDescriptor> myProperties = new ArrayList<>();
  private final List<LinkDescriptor> myLinks = new ArrayList<>();
  private boolean myInterface;
  private boolean myAbstract;
  private boolean myFinal;
  private boolean myRootable;
  private String myAlias;
  private String myOrigin;
  private int myVersion;

  public ConceptDescriptorBuilder2(String languageName, String conceptName, long langHigh, long langLow, long conceptId) {
    myId = MetaIdFactory.conceptId(langHigh, langLow, conceptId);
    myFqName = languageName + ".structure." + conceptName;
  }

  public ConceptDescriptorBuilder2 class_(boolean isAbstract, boolean isFinal, boolean isRootable) {
    myInterface = false;
    myAbstract = isAbstract;
    myFinal = isFinal;
    myRootable = isRootable;
    return this;
  }

  public ConceptDescriptorBuilder2 interface_() {
    myInterface = true;
    myAbstract = true;
    return this;
  }

  /** The kind does not make an interface concept: a class concept of kind INTERFACE (IntentionDeclaration) stays a class. */
  public ConceptDescriptorBuilder2 kind(ConceptKind kind, StaticScope scope) {
    // In this stub the kind and static scope are dropped, so the built descriptor carries neither;
    // the host's builder keeps both in the concept descriptor it creates.
    return this;
  }

  public ConceptDescriptorBuilder2 super_(long langHigh, long langLow, long conceptId) {
    mySuper = MetaIdFactory.conceptId(langHigh, langLow, conceptId);
    return this;
  }

  /** The super concept's name is kept, also where no loaded language describes it. */
  public ConceptDescriptorBuilder2 super_(String fqName, long langHigh, long langLow, long conceptId) {
    MetaAdapterFactory.getConcept(langHigh, langLow, conceptId, fqName);
    return super_(langHigh, langLow, conceptId);
  }

  public ConceptDescriptorBuilder2 parent(long langHigh, long langLow, long conceptId) {
    myParents.add(MetaIdFactory.conceptId(langHigh, langLow, conceptId));
    return this;
  }

  public ConceptDescriptorBuilder2 origin(String origin) {
    myOrigin = origin;
    return this;
  }

  public ConceptDescriptorBuilder2 version(int version) {
    myVersion = version;
    return this;
  }

  public ConceptDescriptorBuilder2 alias(String alias) {
    myAlias = alias;
    return this;
  }

  public PropertyBuilder property(String name, long id) {
    return new PropertyBuilder(name, id);
  }

  public LinkBuilder aggregate(String name, long id) {
    return new LinkBuilder(name, id, false);
  }

  public LinkBuilder associate(String name, long id) {
    return new LinkBuilder(name, id, true);
  }

  public ConceptDescriptor create() {
    SConceptId superId = myInterface || myId.equals(BASE_CONCEPT) ? null : (mySuper != null ? mySuper : BASE_CONCEPT);
    return new CompiledConceptDescriptor(myId, myFqName, superId, new ArrayList<>(myParents), myInterface, myAbstract, myFinal, myRootable,
        new ArrayList<>(myProperties), new ArrayList<>(myLinks), myAlias, myOrigin, myVersion);
  }

  public final class PropertyBuilder {
    private final String myName;
    private final long myPropertyId;
    private jetbrains.mps.smodel.adapter.ids.SMemberId myEnumeration;

    PropertyBuilder(String name, long id) {
      myName = name;
      myPropertyId = id;
    }

    public PropertyBuilder type(PrimitiveTypeId type) {
      // In this stub the primitive type is dropped, so the property records no data type; the
      // host's builder keeps the property's data type in its descriptor.
      return this;
    }

    public PropertyBuilder type(long langHigh, long langLow, long dataTypeId) {
      // This stub records the data type only as an enumeration member id with concept part 0, read
      // back through getEnumeration; the host's builder keeps it as a data type id.
      myEnumeration = MetaIdFactory.memberId(langHigh, langLow, 0, dataTypeId);
      return this;
    }

    public PropertyBuilder origin(String origin) {
      return this;
    }

    public ConceptDescriptorBuilder2 done() {
      myProperties.add(new PropertyDescriptor(MetaIdFactory.memberId(myId.getLanguageId().getHighBits(), myId.getLanguageId().getLowBits(), myId.getIdValue(), myPropertyId), myName, myEnumeration));
      return ConceptDescriptorBuilder2.this;
    }
  }

  public final class LinkBuilder {
    private final String myName;
    private final long myLinkId;
    private final boolean myReference;
    private SConceptId myTarget;
    private boolean myOptional = true;
    private boolean myMultiple;
    private SMemberId mySpecialized;

    LinkBuilder(String name, long id, boolean reference) {
      myName = name;
      myLinkId = id;
      myReference = reference;
    }

    public LinkBuilder target(long langHigh, long langLow, long conceptId) {
      myTarget = MetaIdFactory.conceptId(langHigh, langLow, conceptId);
      return this;
    }

    public LinkBuilder optional(boolean optional) {
      myOptional = optional;
      return this;
    }

    public LinkBuilder ordered(boolean ordered) {
      return this;
    }

    public LinkBuilder multiple(boolean multiple) {
      myMultiple = multiple;
      return this;
    }

    public LinkBuilder origin(String origin) {
      return this;
    }

    /** This link narrows the inherited link of the given concept, of this concept's language. */
    public LinkBuilder specialize(long conceptId, long linkId) {
      mySpecialized = MetaIdFactory.memberId(myId.getLanguageId().getHighBits(), myId.getLanguageId().getLowBits(), conceptId, linkId);
      return this;
    }

    public ConceptDescriptorBuilder2 done() {
      myLinks.add(new LinkDescriptor(MetaIdFactory.memberId(myId.getLanguageId().getHighBits(), myId.getLanguageId().getLowBits(), myId.getIdValue(), myLinkId), myName, myTarget, myOptional, myMultiple, myReference, mySpecialized));
      return ConceptDescriptorBuilder2.this;
    }
  }

  private static final class CompiledConceptDescriptor implements ConceptDescriptor {
    private final SConceptId myId;
    private final String myFqName;
    private final SConceptId mySuper;
    private final List<SConceptId> myParents;
    private final boolean myInterface;
    private final boolean myAbstract;
    private final boolean myFinal;
    private final boolean myRootable;
    private final List<PropertyDescriptor> myProperties;
    private final List<LinkDescriptor> myLinks;
    private final String myAlias;
    private final String myOrigin;
    private final int myVersion;

    CompiledConceptDescriptor(SConceptId id, String fqName, SConceptId superId, List<SConceptId> parents, boolean isInterface, boolean isAbstract, boolean isFinal, boolean isRootable,
        List<PropertyDescriptor> properties, List<LinkDescriptor> links, String alias, String origin, int version) {
      myId = id;
      myFqName = fqName;
      mySuper = superId;
      myParents = Collections.unmodifiableList(parents);
      myInterface = isInterface;
      myAbstract = isAbstract;
      myFinal = isFinal;
      myRootable = isRootable;
      myProperties = Collections.unmodifiableList(properties);
      myLinks = Collections.unmodifiableList(links);
      myAlias = alias;
      myOrigin = origin;
      myVersion = version;
    }

    public SConceptId getId() {
      return myId;
    }

    public String getConceptFqName() {
      return myFqName;
    }

    public SConceptId getSuperConceptId() {
      return mySuper;
    }

    public List<SConceptId> getParentsIds() {
      return myParents;
    }

    public boolean isInterfaceConcept() {
      return myInterface;
    }

    public boolean isAbstract() {
      return myAbstract;
    }

    public boolean isFinal() {
      return myFinal;
    }

    public boolean isRootable() {
      return myRootable;
    }

    public List<PropertyDescriptor> getPropertyDescriptors() {
      return myProperties;
    }

    public List<LinkDescriptor> getLinkDescriptors() {
      return myLinks;
    }

    public String getConceptAlias() {
      return myAlias;
    }

    public String getSourceNode() {
      return myOrigin;
    }

    public int getVersion() {
      return myVersion;
    }
  }
}
