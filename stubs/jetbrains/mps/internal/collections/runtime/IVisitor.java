// Stand-in for the host workbench's collections runtime: visits each sequence element.
package jetbrains.mps.internal.collections.runtime;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface IVisitor<T> extends _FunctionTypes._void_P1_E0<T> {
  void visit(T t);

  @Override
  default void invoke(T t) {
    visit(t);
  }
}
