// Stand-in for the host workbench's collections runtime: keeps the elements that are not null.
package jetbrains.mps.internal.collections.runtime;

public class NotNullWhereFilter<T> implements IWhereFilter<T> {
  @Override
  public boolean accept(T t) {
    return t != null;
  }
}
