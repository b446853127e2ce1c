// Stand-in for the host workbench: an enumeration data type and its members.
package jetbrains.mps.smodel.runtime;

import java.util.List;

public interface EnumerationDescriptor extends DataTypeDescriptor {
  List<? extends MemberDescriptor> getMembers();

  MemberDescriptor getDefault();

  MemberDescriptor getMember(String name);

  MemberDescriptor getMember(long id);

  interface MemberDescriptor {
    String getName();

    String getPresentation();

    long getId();
  }
}
