package jetbrains.mps.kotlin.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The variance of a type parameter or type projection: in, out, or inv for none. Lookups return
 * the shared member instances below, or null.
 */
public class EnumerationDescriptor_VarianceModifier extends EnumerationDescriptorBase {

  public EnumerationDescriptor_VarianceModifier() {
    // These three ids must stay equal to the first three arguments of myIndex.build below.
    super(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, "VarianceModifier", "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2441172150877036937", PrimitiveTypeId.STRING);
  }

  private final MemberDescriptor myMember_in_0 = new MemberDescriptor("in", "in", 2441172150877036938L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2441172150877036938", "in", "in");
  private final MemberDescriptor myMember_out_0 = new MemberDescriptor("out", "out", 2441172150877037087L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2441172150877037087", "out", "out");
  private final MemberDescriptor myMember_inv_0 = new MemberDescriptor("inv", "inv", 2441172150877037090L, "r:72a7bf00-0175-42ca-b99b-fe8519b6a16f(jetbrains.mps.kotlin.structure)/2441172150877037090", "inv", "inv");

  /**
   * The ids must be listed in the same order as the array in myMembers: 2441172150877037087L is at
   * position 1 and maps to out. This field must stay above myMembers, which reads it during field
   * initialization.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(7726075525814437080L, -8381206711511361911L, 2441172150877036937L, new long[]{2441172150877036938L, 2441172150877037087L, 2441172150877037090L});

  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_in_0, myMember_out_0, myMember_inv_0});

  @Override
  @Nullable
  public MemberDescriptor getDefault() {
    // inv, no variance, is the default.
    return myMember_inv_0;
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
    // Exact, case-sensitive match; null and unknown names return null.
    switch (memberName) {
      case "in":
        return myMember_in_0;
      case "out":
        return myMember_out_0;
      case "inv":
        return myMember_inv_0;
      default:
    }
    return null;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    // An unknown id yields null instead of an out-of-range get.
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
