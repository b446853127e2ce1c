// Stand-in for the host workbench's collections runtime: a map that is also a sequence of its key-value mappings;
// changes go to the map it wraps.
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapSequence<K, V> extends AbstractMap<K, V> implements Iterable<IMapping<K, V>> {
  private final Map<K, V> myMap;

  protected MapSequence(Map<K, V> map) {
    myMap = map;
  }

  public static <K, V> MapSequence<K, V> fromMap(Map<K, V> map) {
    return map instanceof MapSequence ? (MapSequence<K, V>) map : new MapSequence<K, V>(map);
  }

  public static <K, V> KeysArray<K, V> fromMapAndKeysArray(Map<K, V> map, K... keys) {
    return new KeysArray<K, V>(map, keys);
  }

  @Override
  public Set<Entry<K, V>> entrySet() {
    return myMap.entrySet();
  }

  @Override
  public V put(K key, V value) {
    return myMap.put(key, value);
  }

  @Override
  public Iterator<IMapping<K, V>> iterator() {
    List<IMapping<K, V>> result = new ArrayList<>();
    for (final Entry<K, V> e : myMap.entrySet()) {
      result.add(new IMapping<K, V>() {
        public K key() {
          return e.getKey();
        }

        public V value() {
          return e.getValue();
        }
      });
    }
    return result.iterator();
  }

  /** Pairs the keys given first with the values given to withValues, by position. */
  public static final class KeysArray<K, V> {
    private final Map<K, V> myMap;
    private final K[] myKeys;

    KeysArray(Map<K, V> map, K[] keys) {
      myMap = map;
      myKeys = keys;
    }

    public MapSequence<K, V> withValues(V... values) {
      for (int i = 0; i < myKeys.length; i++) {
        myMap.put(myKeys[i], i < values.length ? values[i] : null);
      }
      return fromMap(myMap);
    }
  }
}
