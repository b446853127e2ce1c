// Stand-in for the host workbench: the modules the host has loaded.
package org.jetbrains.mps.openapi.module;

public interface SRepository {
  Iterable<SModule> getModules();
}
