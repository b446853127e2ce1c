// Stand-in for the host workbench: an enumeration by id; its literals come from its language's structure aspect.
package jetbrains.mps.smodel.adapter.structure;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.smodel.adapter.ids.SMemberId;
import jetbrains.mps.smodel.language.LanguageRegistry;
import jetbrains.mps.smodel.runtime.EnumerationDescriptor;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

/**
 * Literals are built afresh on each call from the enumeration descriptor of the language that owns
 * the enumeration's id, and they compare by enumeration and literal id. Where no language
 * describes the enumeration, getName falls back to the part of the qualified name after its last
 * dot and getLiterals is empty.
 */
public final class EnumerationAdapter implements SEnumeration {
  private final SMemberId myId;
  private final String myFqName;

  EnumerationAdapter(SMemberId id, String fqName) {
    myId = id;
    myFqName = fqName;
  }

  private EnumerationDescriptor descriptor() {
    return LanguageRegistry.getInstance().getEnumerationDescriptor(myId.getConceptId().getLanguageId(), myId.getIdValue());
  }

  @Override
  public String getName() {
    EnumerationDescriptor d = descriptor();
    return d != null ? d.getName() : myFqName.substring(myFqName.lastIndexOf('.') + 1);
  }

  @Override
  public Iterable<SEnumerationLiteral> getLiterals() {
    List<SEnumerationLiteral> result = new ArrayList<>();
    EnumerationDescriptor d = descriptor();
    if (d != null) {
      for (EnumerationDescriptor.MemberDescriptor m : d.getMembers()) {
        result.add(new Literal(this, m.getId(), m.getName()));
      }
    }
    return result;
  }

  @Override
  public SEnumerationLiteral getLiteral(String name) {
    EnumerationDescriptor d = descriptor();
    EnumerationDescriptor.MemberDescriptor m = d == null ? null : d.getMember(name);
    return m == null ? null : new Literal(this, m.getId(), m.getName());
  }

  /** The literal of this id; its name is the given one where no loaded language describes it. */
  public SEnumerationLiteral getLiteral(long id, String name) {
    return new Literal(this, id, name);
  }

  @Override
  public SEnumerationLiteral getDefault() {
    EnumerationDescriptor d = descriptor();
    EnumerationDescriptor.MemberDescriptor m = d == null ? null : d.getDefault();
    return m == null ? null : new Literal(this, m.getId(), m.getName());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof EnumerationAdapter && ((EnumerationAdapter) o).myId.equals(myId);
  }

  @Override
  public int hashCode() {
    return myId.hashCode();
  }

  private static final class Literal implements SEnumerationLiteral {
    private final EnumerationAdapter myEnum;
    private final long myId;
    private final String myName;

    Literal(EnumerationAdapter enumeration, long id, String name) {
      myEnum = enumeration;
      myId = id;
      myName = name;
    }

    @Override
    public String getName() {
      return myName;
    }

    @Override
    public String getPresentation() {
      EnumerationDescriptor d = myEnum.descriptor();
      EnumerationDescriptor.MemberDescriptor m = d == null ? null : d.getMember(myId);
      // When no descriptor member matches this id, the presentation is the literal's own name.
      return m == null ? myName : m.getPresentation();
    }

    @Override
    public SEnumeration getEnumeration() {
      return myEnum;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof Literal && ((Literal) o).myEnum.equals(myEnum) && ((Literal) o).myId == myId;
    }

    @Override
    public int hashCode() {
      return myEnum.hashCode() * 31 + Long.hashCode(myId);
    }

    @Override
    public String toString() {
      return myName;
    }
  }
}
