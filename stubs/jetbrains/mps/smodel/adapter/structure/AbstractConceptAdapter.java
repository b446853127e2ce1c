// Stand-in for the host workbench: a concept by id; what it extends, implements and declares comes from its
// language's structure aspect. A concept no loaded language describes is only itself.
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import jetbrains.mps.smodel.adapter.ids.SConceptId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.ConceptPresentation;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import jetbrains.mps.smodel.runtime.PropertyDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.language.SLanguage;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNodeReference;

public abstract class AbstractConceptAdapter implements SAbstractConcept {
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
   * This concept, then its ancestors: the super concept's line before the interfaces, each once.
   */
  public List<SAbstractConcept> getAncestors() {
    Set<SConceptId> seen = new LinkedHashSet<>();
    collect(myId, seen);
    List<SAbstractConcept> result = new ArrayList<>();
    for (SConceptId id : seen) {
      result.add(MetaAdapterFactory.getAbstractConcept(id));
    }
    return result;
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
    Set<SConceptId> seen = new LinkedHashSet<>();
    collect(myId, seen);
    return seen.contains(((AbstractConceptAdapter) concept).myId);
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

  private List<LinkDescriptor> links() {
    List<LinkDescriptor> result = new ArrayList<>();
    for (SAbstractConcept c : getAncestors()) {
      ConceptDescriptor d = ((AbstractConceptAdapter) c).getDescriptor();
      if (d != null) {
        result.addAll(d.getLinkDescriptors());
      }
    }
    return result;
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
