package jetbrains.mps.kotlin.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The augmented assignment operators of OverloadedAssignment. Each member is named after the
 * operator function it calls and presented as its operator sign. Lookups return the shared member
 * instances below, or null.
 */
public class EnumerationDescriptor_AssignmentOperator extends EnumerationDescriptorBase {

  public EnumerationDescriptor_AssignmentOperator() {
    // These three ids must stay equal to the first three arguments of myIndex.build below.
    super(7726075525814437080L, -8381206711511361911L, 1243006380186881643L, "AssignmentOperator", "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881643", PrimitiveTypeId.STRING);
  }

  private final MemberDescriptor myMember_plusAssign_0 = new MemberDescriptor("plusAssign", "+=", 1243006380186881644L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881644", "plusAssign", "plusAssign");
  private final MemberDescriptor myMember_minusAssign_0 = new MemberDescriptor("minusAssign", "-=", 1243006380186881645L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881645", "minusAssign", "minusAssign");
  private final MemberDescriptor myMember_timesAssign_0 = new MemberDescriptor("timesAssign", "*=", 1243006380186881646L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881646", "timesAssign", "timesAssign");
  private final MemberDescriptor myMember_divAssign_0 = new MemberDescriptor("divAssign", "/=", 1243006380186881647L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881647", "divAssign", "divAssign");
  private final MemberDescriptor myMember_remAssign_0 = new MemberDescriptor("remAssign", "%=", 1243006380186881648L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/1243006380186881648", "remAssign", "remAssign");

  /**
   * The ids must be listed in the same order as the array in myMembers: 1243006380186881646L is at
   * position 2 and maps to timesAssign. This field must stay above myMembers, which reads it during
   * field initialization.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(7726075525814437080L, -8381206711511361911L, 1243006380186881643L, new long[]{1243006380186881644L, 1243006380186881645L, 1243006380186881646L, 1243006380186881647L, 1243006380186881648L});

  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_plusAssign_0, myMember_minusAssign_0, myMember_timesAssign_0, myMember_divAssign_0, myMember_remAssign_0});

  @Override
  @Nullable
  public MemberDescriptor getDefault() {
    // plusAssign (+=) is the default.
    return myMember_plusAssign_0;
  }

  @NotNull
  @Override
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(@Nullable String memberName) {
    if (memberName == null) {
      return null;
    }
    // Exact, case-sensitive match on the name; the sign "+=" is not a name and gives null.
    switch (memberName) {
      case "plusAssign":
        return myMember_plusAssign_0;
      case "minusAssign":
        return myMember_minusAssign_0;
      case "timesAssign":
        return myMember_timesAssign_0;
      case "divAssign":
        return myMember_divAssign_0;
      case "remAssign":
        return myMember_remAssign_0;
      default:
    }
    return null;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    // -1 means the id is not a literal of this enumeration, and it must not reach myMembers.get.
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
