// Stand-in for the host workbench's collections runtime: a filter of sequence elements.
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface IWhereFilter<T> extends _FunctionTypes._return_P1_E0<Boolean, T> {
  boolean accept(T t);

  @Override
  default Boolean invoke(T t) {
    return accept(t);
  }
}
