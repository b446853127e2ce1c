// Stand-in for the host workbench: hands out concepts, links, properties, languages and enumerations that are equal
// by id, not by name.
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SLanguageId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Every call builds a new adapter from the ids it is given, so results can't be compared by
 * identity. The concept methods that take long ids or a language record each concept's name in a
 * shared map, where the first name for an id wins. This lets getAbstractConcept name a concept
 * whose language is not registered, and it falls back to the id behind a question mark.
 */
public final class MetaAdapterFactory {
  /** The names that the code gives concepts of languages that are not loaded. */
  private static final java.util.Map<SConceptId, String> ourNames = new java.util.concurrent.ConcurrentHashMap<>();

  private MetaAdapterFactory() {
  }

  private static SConceptId named(SConceptId id, String fqName) {
    ourNames.putIfAbsent(id, fqName);
    return id;
  }

  public static SLanguage getLanguage(long high, long low, String name) {
    return new LanguageAdapter(new SLanguageId(high, low), name);
  }

  public static SConcept getConcept(long high, long low, long concept, String fqName) {
    return new ConceptAdapter(named(MetaIdFactory.conceptId(high, low, concept), fqName), fqName);
  }

  public static SConcept getConcept(SLanguage language, long concept, String name) {
    LanguageAdapter l = (LanguageAdapter) language;
    String fqName = l.getQualifiedName() + ".structure." + name;
    return new ConceptAdapter(named(new SConceptId(l.getId(), concept), fqName), fqName);
  }

  public static SConcept getConcept(SConceptId id, String fqName) {
    return new ConceptAdapter(id, fqName);
  }

  public static SInterfaceConcept getInterfaceConcept(long high, long low, long concept, String fqName) {
    return new InterfaceConceptAdapter(named(MetaIdFactory.conceptId(high, low, concept), fqName), fqName);
  }

  public static SInterfaceConcept getInterfaceConcept(SLanguage language, long concept, String name) {
    LanguageAdapter l = (LanguageAdapter) language;
    String fqName = l.getQualifiedName() + ".structure." + name;
    return new InterfaceConceptAdapter(named(new SConceptId(l.getId(), concept), fqName), fqName);
  }

  /** The concept or interface concept of an id, as its language's structure aspect describes it. */
  public static SAbstractConcept getAbstractConcept(SConceptId id) {
    ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
    String fqName = d != null ? d.getConceptFqName() : ourNames.getOrDefault(id, "?" + id);
    return d != null && d.isInterfaceConcept() ? new InterfaceConceptAdapter(id, fqName) : new ConceptAdapter(id, fqName);
  }

  public static SConceptId getId(SAbstractConcept concept) {
    return ((AbstractConceptAdapter) concept).getId();
  }

  public static SProperty getProperty(long high, long low, long concept, long property, String name) {
    return new PropertyAdapter(MetaIdFactory.memberId(high, low, concept, property), name);
  }

  public static SContainmentLink getContainmentLink(long high, long low, long concept, long link, String name) {
    return new LinkAdapter.Containment(MetaIdFactory.memberId(high, low, concept, link), name);
  }

  public static SReferenceLink getReferenceLink(long high, long low, long concept, long link, String name) {
    return new LinkAdapter.Reference(MetaIdFactory.memberId(high, low, concept, link), name);
  }

  public static SEnumeration getEnumeration(long high, long low, long enumeration, String fqName) {
    return new EnumerationAdapter(MetaIdFactory.memberId(high, low, 0, enumeration), fqName);
  }
}
