/*
 * Describes a string-typed enumeration of three Java content folder kinds, source, test and
 * excluded, and resolves them by name or by numeric id. The base constructor records the
 * enumeration's ids and name. Field initializers then build the members, an id index and a member
 * list whose positions must line up. Unlike the two layout enumerations, this one reports no
 * default member.
 */
package jetbrains.mps.build.structure;

import java.util.List;

import jetbrains.mps.lang.smodel.EnumerationLiteralsIndex;
import jetbrains.mps.smodel.adapter.ids.PrimitiveTypeId;
import jetbrains.mps.smodel.runtime.EnumerationDescriptorBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnumerationDescriptor_BuildSource_JavaContentFolderKind extends EnumerationDescriptorBase {

  public EnumerationDescriptor_BuildSource_JavaContentFolderKind() {
    super(8755280088213897754L, -5075149991798053422L, 5248329904288265463L, "BuildSource_JavaContentFolderKind", "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448050", PrimitiveTypeId.STRING);
  }

  /**
   * These fields must stay above myIndex and myMembers, since initializers run in declaration
   * order and the member array reads them.
   */
  private final MemberDescriptor myMember_source_0 = new MemberDescriptor("source", "source", 5248329904288265464L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448052", "source", "source");
  private final MemberDescriptor myMember_test_0 = new MemberDescriptor("test", "test", 5248329904288265465L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448053", "test", "test");
  private final MemberDescriptor myMember_excluded_0 = new MemberDescriptor("excluded", "excluded", 5248329904288265466L, "r:e9081cad-d8c3-45f2-b4ad-1dabd5ff82af(jetbrains.mps.build.structure)/4241665505353448054", "excluded", "excluded");

  private final EnumerationLiteralsIndex myIndex = EnumerationLiteralsIndex.build(8755280088213897754L, -5075149991798053422L, 5248329904288265463L, new long[]{5248329904288265464L, 5248329904288265465L, 5248329904288265466L});

  /**
   * The order source, test, excluded must follow the id array in myIndex, because getMember(long)
   * picks members by the position that index returns.
   */
  private final List<MemberDescriptor> myMembers = new MembersList(this, myIndex, new MemberDescriptor[]{myMember_source_0, myMember_test_0, myMember_excluded_0});

  @Override
  @Nullable
  public MemberDescriptor getDefault() {
    // No kind is the default, so callers receive null here and must handle it.
    return null;
  }

  @NotNull
  @Override
  public List<MemberDescriptor> getMembers() {
    return myMembers;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(@Nullable String memberName) {
    // Returns early on null, because a switch on a null String would throw.
    if (memberName == null) {
      return null;
    }
    switch (memberName) {
      case "source":
        return myMember_source_0;
      case "test":
        return myMember_test_0;
      case "excluded":
        return myMember_excluded_0;
      // Any name other than the three exact, case-sensitive literals ends here and yields null.
      default:
    }
    return null;
  }

  @Override
  @Nullable
  public MemberDescriptor getMember(long idValue) {
    // An id outside the three members gives -1, which is checked before the list is read.
    int index = myIndex.index(idValue);
    if (index == -1) {
      return null;
    }
    return myMembers.get(index);
  }
}
