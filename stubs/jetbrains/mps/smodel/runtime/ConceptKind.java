// Stand-in for the host workbench: the kind of a concept.
package jetbrains.mps.smodel.runtime;

public enum ConceptKind {
  NORMAL, INTERFACE, IMPLEMENTATION_WITH_STUB, IMPLEMENTATION
}
