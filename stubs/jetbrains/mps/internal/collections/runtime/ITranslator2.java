// Stand-in for the host workbench's collections runtime: maps each sequence element to a sequence of values.
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface ITranslator2<T, R> extends _FunctionTypes._return_P1_E0<Iterable<R>, T> {
  Iterable<R> translate(T t);

  @Override
  default Iterable<R> invoke(T t) {
    return translate(t);
  }
}
