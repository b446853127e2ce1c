// Stand-in for the host workbench's collections runtime: a sequence computed on each iteration.
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface ISequenceClosure<T> extends _FunctionTypes._return_P0_E0<Iterable<T>> {
  Iterable<T> iterable();

  @Override
  default Iterable<T> invoke() {
    return iterable();
  }
}
