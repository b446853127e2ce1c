// Stand-in for the host workbench: a containment or reference link by id; its target and cardinality come from the
// structure aspect of its owner's language.
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SMemberId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.ConceptDescriptor;
import jetbrains.mps.smodel.runtime.LinkDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SAbstractLink;
import org.jetbrains.mps.openapi.language.SContainmentLink;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Holds only a member id and a name, and asks the language registry for the matching link
 * descriptor on each call. While the owner's language is not registered, the link reads as single
 * and optional, with no target.
 */
public abstract class LinkAdapter implements SAbstractLink {
  private final SMemberId myId;
  private final String myName;

  LinkAdapter(SMemberId id, String name) {
    myId = id;
    myName = name;
  }

  public SMemberId getId() {
    return myId;
  }

  private LinkDescriptor descriptor() {
    ConceptDescriptor d = LanguageRegistry.getInstance().getConceptDescriptor(myId.getConceptId());
    if (d != null) {
      for (LinkDescriptor l : d.getLinkDescriptors()) {
        if (l.getId().equals(myId)) {
          return l;
        }
      }
    }
    return null;
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public SAbstractConcept getOwner() {
    return MetaAdapterFactory.getAbstractConcept(myId.getConceptId());
  }

  @Override
  public SAbstractConcept getTargetConcept() {
    LinkDescriptor l = descriptor();
    return l == null || l.getTargetConcept() == null ? null : MetaAdapterFactory.getAbstractConcept(l.getTargetConcept());
  }

  @Override
  public boolean isMultiple() {
    LinkDescriptor l = descriptor();
    return l != null && l.isMultiple();
  }

  @Override
  public boolean isOptional() {
    LinkDescriptor l = descriptor();
    return l == null || l.isOptional();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LinkAdapter && ((LinkAdapter) o).isReference() == isReference() && ((LinkAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName;
  }

  static final class Containment extends LinkAdapter implements SContainmentLink {
    Containment(SMemberId id, String name) {
      super(id, name);
    }

    @Override
    public boolean isReference() {
      return false;
    }
  }

  static final class Reference extends LinkAdapter implements SReferenceLink {
    Reference(SMemberId id, String name) {
      super(id, name);
    }

    @Override
    public boolean isReference() {
      return true;
    }
  }
}
