// Stand-in for the host workbench: the text by which an unresolved reference is resolved.
package org.jetbrains.mps.openapi.model;

public interface ResolveInfo {
  String getName();

  static ResolveInfo of(String name) {
    return () -> name;
  }
}
