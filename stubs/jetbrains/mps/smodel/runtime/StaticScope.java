// Stand-in for the host workbench: where instances of a concept may be referenced from.
package jetbrains.mps.smodel.runtime;

public enum StaticScope {
  GLOBAL, ROOT, NONE
}
