// Stand-in for the host workbench: a computation that gives a value.
package jetbrains.mps.util;

public interface Computable<T> {
  T compute();
}
