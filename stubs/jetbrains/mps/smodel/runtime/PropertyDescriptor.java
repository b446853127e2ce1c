// Stand-in for the host workbench: a property that a concept declares.
package jetbrains.mps.smodel.runtime;

import jetbrains.mps.smodel.adapter.ids.SMemberId;

public final class PropertyDescriptor {
  private final SMemberId myId;
  private final String myName;
  private final SMemberId myEnumeration;

  public PropertyDescriptor(SMemberId id, String name, SMemberId enumeration) {
    myId = id;
    myName = name;
    myEnumeration = enumeration;
  }

  /** The enumeration that is the property's type, or null for a primitive type. */
  public SMemberId getEnumeration() {
    return myEnumeration;
  }

  public SMemberId getId() {
    return myId;
  }

  public String getName() {
    return myName;
  }
}
