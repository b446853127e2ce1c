// Stand-in for the host workbench: the reference of a module, by name.
package org.jetbrains.mps.openapi.module;

public interface SModuleReference {
  String getModuleName();
}
