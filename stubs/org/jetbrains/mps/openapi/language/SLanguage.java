// Stand-in for the host workbench: a language, equal by id.
package org.jetbrains.mps.openapi.language;

public interface SLanguage {
  String getQualifiedName();
}
