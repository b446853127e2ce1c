// Stand-in for the host workbench: a concept by id; what it extends, implements and declares comes from its
// language's structure aspect. A concept no loaded language describes is only itself and BaseConcept.
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.adapter.ids.SMemberId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SAbstractLink;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

/**
 * Every structural answer asks LanguageRegistry by concept id afresh on each call, so the adapter
 * holds only its id and a fallback name. Properties and links are gathered over getAncestors,
 * links that another link specializes are dropped, and getTargetConcept follows the first
 * specializing link at each step. Equality and hashing use only the id, so adapters with one id
 * are equal whatever name they were made with.
 */
public abstract class AbstractConceptAdapter implements SAbstractConcept {
  private static final SConceptId BASE_CONCEPT = MetaIdFactory.conceptId(-3554657779850784990L, -7236703803128771572L, 1133920641626L);
  private final SConceptId myId;
  private final String myFqName;

  AbstractConceptAdapter(SConceptId id, String fqName) {
    myId = id;
    myFqName = fqName;
  }

  public SConceptId getId() {
    return myId;
  }

  public ConceptDescriptor getDescriptor() {
    return LanguageRegistry.getInstance().getConceptDescriptor(myId);
  }

  @Override
  public String getName() {
    String fq = getQualifiedName();
    return fq.substring(fq.lastIndexOf('.') + 1);
  }

  @Override
  public String getQualifiedName() {
    ConceptDescriptor d = getDescriptor();
    return d != null ? d.getConceptFqName() : myFqName;
  }

  @Override
  public SLanguage getLanguage() {
    String fq = getQualifiedName();
    int i = fq.indexOf(".structure.");
    return new LanguageAdapter(myId.getLanguageId(), i < 0 ? fq : fq.substring(0, i));
  }

  /**
   * This concept, then its ancestors: the super concept's line before the interfaces, each once. A concept's line
   * ends at BaseConcept, also where a language that it names describes no structure here.
   */
  public List<SAbstractConcept> getAncestors() {
    List<SAbstractConcept> result = new ArrayList<>();
    for (SConceptId id : ancestorIds()) {
      result.add(MetaAdapterFactory.getAbstractConcept(id));
    }
    return result;
  }

  private Set<SConceptId> ancestorIds() {
    Set<SConceptId> seen = new LinkedHashSet<>();
    collect(myId, seen);
    ConceptDescriptor d = getDescriptor();
    // An interface concept gets no BaseConcept; with no descriptor, the adapter's own Java type
    // decides whether it counts as an interface.
    if (d == null ? !(this instanceof SInterfaceConcept) : !d.isInterfaceConcept()) {
      seen.add(BASE_CONCEPT);
    }
    return seen;
  }

  private static void collect(SConceptId id, Set<SConceptId> seen) {
    if (id == null || !seen.add(id)) {
      return;
    }
    ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(id);
    if (d == null) {
      return;
    }
    collect(d.getSuperConceptId(), seen);
    for (SConceptId parent : d.getParentsIds()) {
      collect(parent, seen);
    }
  }

  @Override
  public boolean isSubConceptOf(SAbstractConcept concept) {
    if (concept == null) {
      return false;
    }
    return ancestorIds().contains(((AbstractConceptAdapter) concept).myId);
  }

  @Override
  public boolean isAbstract() {
    ConceptDescriptor d = getDescriptor();
    return d != null && d.isAbstract();
  }

  @Override
  public Iterable<SProperty> getProperties() {
    List<SProperty> result = new ArrayList<>();
    for (SAbstractConcept c : getAncestors()) {
      ConceptDescriptor d = ((AbstractConceptAdapter) c).getDescriptor();
      if (d != null) {
        for (PropertyDescriptor p : d.getPropertyDescriptors()) {
          result.add(new PropertyAdapter(p.getId(), p.getName()));
        }
      }
    }
    return result;
  }

  @Override
  public Iterable<SContainmentLink> getContainmentLinks() {
    List<SContainmentLink> result = new ArrayList<>();
    for (LinkDescriptor l : links()) {
      if (!l.isReference()) {
        result.add(new LinkAdapter.Containment(l.getId(), l.getName()));
      }
    }
    return result;
  }

  @Override
  public Iterable<SReferenceLink> getReferenceLinks() {
    List<SReferenceLink> result = new ArrayList<>();
    for (LinkDescriptor l : links()) {
      if (l.isReference()) {
        result.add(new LinkAdapter.Reference(l.getId(), l.getName()));
      }
    }
    return result;
  }

  /** The links of this concept and its ancestors; a link that a narrower one specializes is left out. */
  private List<LinkDescriptor> links() {
    List<LinkDescriptor> all = allLinks();
    List<LinkDescriptor> result = new ArrayList<>();
    for (LinkDescriptor l : all) {
      if (narrower(all, l.getId()) == null) {
        result.add(l);
      }
    }
    return result;
  }

  private List<LinkDescriptor> allLinks() {
    List<LinkDescriptor> result = new ArrayList<>();
    for (SAbstractConcept c : getAncestors()) {
      ConceptDescriptor d = ((AbstractConceptAdapter) c).getDescriptor();
      if (d != null) {
        result.addAll(d.getLinkDescriptors());
      }
    }
    return result;
  }

  private static LinkDescriptor narrower(List<LinkDescriptor> links, SMemberId id) {
    for (LinkDescriptor l : links) {
      if (id.equals(l.getSpecializedLink())) {
        return l;
      }
    }
    return null;
  }

  /** The target of the link on nodes of this concept: that of the member link that narrows it, if there is one. */
  public SAbstractConcept getTargetConcept(SAbstractLink link) {
    List<LinkDescriptor> all = allLinks();
    SAbstractConcept target = link.getTargetConcept();
    // If link A is specialized by B and B by C, the loop visits B, then C, and keeps the last
    // non-null declared target.
    for (LinkDescriptor l = narrower(all, ((LinkAdapter) link).getId()); l != null; l = narrower(all, l.getId())) {
      target = l.getTargetConcept() == null ? target : MetaAdapterFactory.getAbstractConcept(l.getTargetConcept());
    }
    return target;
  }

  @Override
  public String getConceptAlias() {
    ConceptDescriptor d = getDescriptor();
    return d == null ? null : d.getConceptAlias();
  }

  @Override
  public String getShortDescription() {
    ConceptPresentation p = LanguageRegistry.getInstance().getConceptPresentation(this);
    return p == null ? null : p.getShortDescription();
  }

  @Override
  public SNodeReference getSourceNode() {
    ConceptDescriptor d = getDescriptor();
    if (d == null || d.getSourceNode() == null) {
      return null;
    }
    String origin = d.getSourceNode();
    int slash = origin.lastIndexOf('/');
    return new jetbrains.mps.smodel.SNodePointer(origin.substring(0, slash), origin.substring(slash + 1));
  }

  /** The interfaces this concept names as its parents. */
  public Iterable<SInterfaceConcept> getSuperInterfaces() {
    List<SInterfaceConcept> result = new ArrayList<>();
    ConceptDescriptor d = getDescriptor();
    if (d != null) {
      for (SConceptId parent : d.getParentsIds()) {
        result.add(new InterfaceConceptAdapter(parent, MetaAdapterFactory.getAbstractConcept(parent).getQualifiedName()));
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AbstractConceptAdapter && ((AbstractConceptAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return getQualifiedName();
  }
}
