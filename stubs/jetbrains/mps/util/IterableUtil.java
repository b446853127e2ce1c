// Stand-in for the host workbench: iterable helpers.
package jetbrains.mps.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IterableUtil {
  private IterableUtil() {
  }

  /** The iterable itself where it is a collection, else its elements in a new list. */
  public static <T> Collection<T> asCollection(Iterable<? extends T> iterable) {
    if (iterable instanceof Collection) {
      return (Collection<T>) iterable;
    }
    List<T> list = new ArrayList<>();
    for (T t : iterable) {
      list.add(t);
    }
    return list;
  }
}
