// Stand-in for the host workbench: an enumeration data type.
package org.jetbrains.mps.openapi.language;

public interface SEnumeration {
  String getName();

  Iterable<SEnumerationLiteral> getLiterals();

  SEnumerationLiteral getLiteral(String name);

  SEnumerationLiteral getDefault();
}
