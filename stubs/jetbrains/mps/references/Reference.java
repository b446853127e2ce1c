// Stand-in for the host workbench: a readable and writable slot, as generated code hands out for a property.
package jetbrains.mps.references;

public interface Reference<T> {
  T get();

  void set(T value);
}
