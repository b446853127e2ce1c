// Stand-in for the host workbench's collections runtime: one key and value of a map.
package jetbrains.mps.internal.collections.runtime;

public interface IMapping<K, V> {
  K key();

  V value();
}
