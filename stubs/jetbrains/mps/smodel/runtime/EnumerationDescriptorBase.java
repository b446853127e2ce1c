// Stand-in for the host workbench: the base of generated enumeration descriptors.
package jetbrains.mps.smodel.runtime;

import java.util.AbstractList;
import java.util.List;
import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;

/**
 * This stub keeps only the two halves of the language id, the id and the name; it drops origin and
 * memberType.
 */
public abstract class EnumerationDescriptorBase implements EnumerationDescriptor {
  private final long myLangHigh;
  private final long myLangLow;
  private final long myId;
  private final String myName;

  protected EnumerationDescriptorBase(long langHigh, long langLow, long id, String name, String origin, PrimitiveTypeId memberType) {
    myLangHigh = langHigh;
    myLangLow = langLow;
    myId = id;
    myName = name;
  }

  @Override
  public long getLanguageIdHigh() {
    return myLangHigh;
  }

  @Override
  public long getLanguageIdLow() {
    return myLangLow;
  }

  @Override
  public long getId() {
    return myId;
  }

  @Override
  public String getName() {
    return myName;
  }

  @Override
  public abstract List<MemberDescriptor> getMembers();

  public static class MemberDescriptor implements EnumerationDescriptor.MemberDescriptor {
    private final String myName;
    private final String myPresentation;
    private final long myId;

    /**
     * This stub does not keep origin, value or legacyName.
     */
    public MemberDescriptor(String name, String presentation, long id, String origin, String value, String legacyName) {
      myName = name;
      myPresentation = presentation;
      myId = id;
    }

    @Override
    public String getName() {
      return myName;
    }

    @Override
    public String getPresentation() {
      return myPresentation;
    }

    @Override
    public long getId() {
      return myId;
    }
  }

  public static class MembersList extends AbstractList<MemberDescriptor> {
    private final MemberDescriptor[] myMembers;

    /**
     * This stub keeps neither owner nor index, so members are found only by their position in the
     * array.
     */
    public MembersList(EnumerationDescriptorBase owner, EnumerationLiteralsIndex index, MemberDescriptor[] members) {
      myMembers = members;
    }

    @Override
    public MemberDescriptor get(int i) {
      return myMembers[i];
    }

    @Override
    public int size() {
      return myMembers.length;
    }
  }
}
