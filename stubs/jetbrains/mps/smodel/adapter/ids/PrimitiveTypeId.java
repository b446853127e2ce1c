// Stand-in for the host workbench: the primitive data types of properties.
package jetbrains.mps.smodel.adapter.ids;

public enum PrimitiveTypeId {
  STRING, INTEGER, BOOLEAN
}
