/*
 * Describes a string-typed enumeration of five end-of-line choices and answers lookups for the
 * default member, by name and by numeric id. The constructor passes the enumeration's identifying
 * ids and name to EnumerationDescriptorBase. The field initializers then create one
 * MemberDescriptor per choice, an id index and the ordered member list. Lookup by id goes through
 * the index to a position in that list, so the index and the list must stay aligned.
 */
package jetbrains.mps.build.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_BuildLayout_CopyFilterEolStyle extends EnumerationDescriptorBase {

  public EnumerationDescriptor_BuildLayout_CopyFilterEolStyle() {
    super(8755280088213897754L, -5075149991798053422L, 4198392933254416814L, "BuildLayout_CopyFilterEolStyle", "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448055", PrimitiveTypeId.STRING);
  }

  /**
   * The member fields must stay declared above myIndex and myMembers, because instance
   * initializers run in declaration order and the array below reads these fields.
   */
  private final MemberDescriptor myMember_local_0 = new MemberDescriptor("local", "use local system line separator", 4198392933254427813L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448057", "local", "local");
  private final MemberDescriptor myMember_asis_0 = new MemberDescriptor("asis", "leave as is", 4198392933254416815L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448058", "asis", "asis");
  private final MemberDescriptor myMember_cr_0 = new MemberDescriptor("cr", "convert to a single CR", 4198392933254416816L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448059", "cr", "cr");
  private final MemberDescriptor myMember_lf_0 = new MemberDescriptor("lf", "convert to a single LF", 4198392933254416817L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448060", "lf", "lf");
  private final MemberDescriptor myMember_crlf_0 = new MemberDescriptor("crlf", "convert to the pair CRLF", 4198392933254416818L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448061", "crlf", "crlf");

  /**
   * The id order here must match the member array order in myMembers, because getMember(long) uses
   * the position found here to pick from that list: local is at position 0 and crlf at position 4.
   */
  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(8755280088213897754L, -5075149991798053422L, 4198392933254416814L, new long[]{4198392933254427813L, 4198392933254416815L, 4198392933254416816L, 4198392933254416817L, 4198392933254416818L});

  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_local_0, myMember_asis_0, myMember_cr_0, myMember_lf_0, myMember_crlf_0});

  @Override
  @Nullable
  public MemberDescriptor getDefault() {
    // When no value is set, local is the member reported.
    return myMember_local_0;
  }

  @NotNull
  @Override
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(@Nullable String memberName) {
    // This check guards the switch, which would throw NullPointerException on a null String.
    if (memberName == null) {
      return null;
    }
    // Names match exactly and are case-sensitive, so "LF" or any other unknown name falls through
    // to null.
    switch (memberName) {
      case "local":
        return myMember_local_0;
      case "asis":
        return myMember_asis_0;
      case "cr":
        return myMember_cr_0;
      case "lf":
        return myMember_lf_0;
      case "crlf":
        return myMember_crlf_0;
      default:
    }
    return null;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(long idValue) {
    // An id that is not one of the five yields -1.
    int index = myIndex.index(idValue);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
