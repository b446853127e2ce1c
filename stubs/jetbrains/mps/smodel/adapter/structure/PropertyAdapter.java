// Stand-in for the host workbench: a property by id.
package jetbrains.mps.smodel.adapter.structure;

import jetbrains.mps.smodel.adapter.ids.SMemberId;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SProperty;

/**
 * Keeps only an id and a name, and looks up its enumeration type in the language registry on each
 * call, which gives null while the property's language is not registered.
 */
public final class PropertyAdapter implements SProperty {
  private final SMemberId myId;
  private final String myName;

  PropertyAdapter(SMemberId id, String name) {
    myId = id;
    myName = name;
  }

  public SMemberId getId() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  /** The enumeration that is this property's type, or null. */
  public EnumerationAdapter getEnumeration() {
    jetbrains.mps.smodel.runtime.ConceptDescriptor d = jetbrains.mps.smodel.language.LanguageRegistry.getInstance().getConceptDescriptor(myId.getConceptId());
    if (d != null) {
      for (jetbrains.mps.smodel.runtime.PropertyDescriptor p : d.getPropertyDescriptors()) {
        if (p.getId().equals(myId) && p.getEnumeration() != null) {
          return new EnumerationAdapter(p.getEnumeration(), p.getEnumeration().toString());
        }
      }
    }
    return null;
  }

  @Override
  public SAbstractConcept getOwner() {
    return MetaAdapterFactory.getAbstractConcept(myId.getConceptId());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PropertyAdapter && ((PropertyAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  @Override
  public String toString() {
    return myName;
  }
}
