// Stand-in for the host workbench: a parameter of a behavior method: its name and Java type.
package jetbrains.mps.core.aspects.behaviour.api;

import jetbrains.mps.core.aspects.behaviour.SJavaCompoundTypeImpl;

public final class SParameter {
  private final String myName;
  private final SJavaCompoundTypeImpl myType;

  public SParameter(String name, SJavaCompoundTypeImpl type) {
    myName = name;
    myType = type;
  }
}
