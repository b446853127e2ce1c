// Stand-in for the host workbench: the access level of a behavior method.
package jetbrains.mps.core.aspects.behaviour;

public enum AccessPrivileges {
  PUBLIC, PROTECTED, PRIVATE
}
