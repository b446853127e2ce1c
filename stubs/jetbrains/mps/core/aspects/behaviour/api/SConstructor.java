// Stand-in for the host workbench: the constructor a new node is made with; the host has only the default one.
package jetbrains.mps.core.aspects.behaviour.api;

public interface SConstructor {
  SConstructor DEFAULT = new SConstructor() {
  };
}
