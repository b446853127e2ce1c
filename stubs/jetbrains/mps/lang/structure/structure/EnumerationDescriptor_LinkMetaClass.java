// Stand-in for the host workbench: lang.structure's enumeration of what a link declaration is (its metaClass): an
// aggregation (a containment link, the default) or a reference. The code gives the id of the reference literal only;
// the enumeration and its aggregation literal have new ids.
package jetbrains.mps.lang.structure.structure;

import java.util.List;
import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

public class EnumerationDescriptor_LinkMetaClass extends EnumerationDescriptorBase {
  public static final long ID = "jetbrains.mps.lang.structure.structure.LinkMetaClass".hashCode();
  private static final long AGGREGATION = "jetbrains.mps.lang.structure.structure.LinkMetaClass.aggregation".hashCode();

  public EnumerationDescriptor_LinkMetaClass() {
    super(-4094437568663370681L, -8968368868337559369L, ID, "LinkMetaClass", null, PrimitiveTypeId.STRING);
  }

  private final MemberDescriptor myMember_aggregation_0 = new MemberDescriptor("aggregation", "aggregation", AGGREGATION, null, "aggregation", "aggregation");
  private final MemberDescriptor myMember_reference_0 = new MemberDescriptor("reference", "reference", 1084199179704L, null, "reference", "reference");
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(-4094437568663370681L, -8968368868337559369L, ID, new long[]{AGGREGATION, 1084199179704L});
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_aggregation_0, myMember_reference_0});

  @Override
  public MemberDescriptor getDefault() {
    return myMember_aggregation_0;
  }

  @Override
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Override
  public MemberDescriptor getMember(String memberName) {
    for (MemberDescriptor m : myMembers) {
      if (m.getName().equals(memberName)) {
        return m;
      }
    }
    return null;
  }

  @Override
  public MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    return index == -1 ? null : myMembers.get(index);
  }
}
