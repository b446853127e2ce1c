/*
 * Describes a string-typed enumeration of three tar compression choices, none, gzip and bzip2, and
 * resolves them as the default, by name or by numeric id. The base constructor records the
 * enumeration's ids and name. Field initializers then build the members, followed by the id index
 * and the member list in the same order.
 */
package jetbrains.mps.build.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_BuildLayout_TarCompression extends EnumerationDescriptorBase {

  public EnumerationDescriptor_BuildLayout_TarCompression() {
    super(8755280088213897754L, -5075149991798053422L, 1979010778009209124L, "BuildLayout_TarCompression", "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448062", PrimitiveTypeId.STRING);
  }

  private final MemberDescriptor myMember_none_0 = new MemberDescriptor("none", "none", 1979010778009209125L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448064", "none", "none");
  private final MemberDescriptor myMember_gzip_0 = new MemberDescriptor("gzip", "gzip", 1979010778009209126L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448065", "gzip", "gzip");
  private final MemberDescriptor myMember_bzip2_0 = new MemberDescriptor("bzip2", "bzip2", 1979010778009209127L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448066", "bzip2", "bzip2");

  /**
   * The order here matches the array in myMembers, so an id found at position 1 maps to gzip;
   * reordering one array without the other would make getMember(long) return the wrong member.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(8755280088213897754L, -5075149991798053422L, 1979010778009209124L, new long[]{1979010778009209125L, 1979010778009209126L, 1979010778009209127L});

  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_none_0, myMember_gzip_0, myMember_bzip2_0});

  @Override
  @Nullable
  public MemberDescriptor getDefault() {
    // An unset compression resolves to none.
    return myMember_none_0;
  }

  @NotNull
  @Override
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(@Nullable String memberName) {
    // A null name returns early, because a switch on a null String throws.
    if (memberName == null) {
      return null;
    }
    switch (memberName) {
      case "none":
        return myMember_none_0;
      case "gzip":
        return myMember_gzip_0;
      case "bzip2":
        return myMember_bzip2_0;
      // Unknown names and names in a different case reach this point and return null.
      default:
    }
    return null;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(long idValue) {
    int index = myIndex.index(idValue);
    // -1 marks an id that is not one of the three.
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
