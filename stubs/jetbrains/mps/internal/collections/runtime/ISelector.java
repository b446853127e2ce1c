// Stand-in for the host workbench's collections runtime: maps each sequence element to another value.
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface ISelector<T, R> extends _FunctionTypes._return_P1_E0<R, T> {
  R select(T t);

  @Override
  default R invoke(T t) {
    return select(t);
  }
}
