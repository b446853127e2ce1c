// Stand-in for the host workbench: what an attribute is attached to.
package jetbrains.mps.openapi.editor.update;

public enum AttributeKind {
  NODE, PROPERTY, REFERENCE
}
