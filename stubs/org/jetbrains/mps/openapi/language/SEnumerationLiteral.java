// Stand-in for the host workbench: a literal of an enumeration.
package org.jetbrains.mps.openapi.language;

public interface SEnumerationLiteral {
  String getName();

  String getPresentation();

  SEnumeration getEnumeration();
}
