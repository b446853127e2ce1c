// Stand-in for the host workbench's collections runtime: a lazy sequence with the query operations generated code
// calls.
package jetbrains.mps.internal.collections.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;

public interface Sequence<T> extends Iterable<T> {

  static <T> Sequence<T> fromIterable(final Iterable<T> iterable) {
    if (iterable instanceof Sequence) {
      return (Sequence<T>) iterable;
    }
    return new Sequence<T>() {
      public Iterator<T> iterator() {
        return iterable == null ? Collections.<T>emptyIterator() : iterable.iterator();
      }
    };
  }

  static <T> Sequence<T> fromArray(T... array) {
    return fromIterable(Arrays.asList(array));
  }

  static <T> Sequence<T> singleton(T t) {
    return fromIterable(Collections.singletonList(t));
  }

  static <T> Sequence<T> fromClosure(final ISequenceClosure<T> closure) {
    return new Sequence<T>() {
      public Iterator<T> iterator() {
        Iterable<T> it = closure.iterable();
        return it == null ? Collections.<T>emptyIterator() : it.iterator();
      }
    };
  }

  default List<T> elements() {
    List<T> result = new ArrayList<>();
    for (T t : this) {
      result.add(t);
    }
    return result;
  }

  /**
   * Each call to iterator() here runs the filter over the whole source at once and returns an
   * iterator over a filled list, as select, translate, concat and distinct below also do; the host
   * workbench's collections runtime instead applies the closure element by element as iteration
   * goes on.
   */
  default Sequence<T> where(final _FunctionTypes._return_P1_E0<? extends Boolean, ? super T> filter) {
    final Sequence<T> source = this;
    return new Sequence<T>() {
      public Iterator<T> iterator() {
        List<T> result = new ArrayList<>();
        for (T t : source) {
          if (filter.invoke(t)) {
            result.add(t);
          }
        }
        return result.iterator();
      }
    };
  }

  default <U> Sequence<U> select(final _FunctionTypes._return_P1_E0<? extends U, ? super T> selector) {
    final Sequence<T> source = this;
    return new Sequence<U>() {
      public Iterator<U> iterator() {
        List<U> result = new ArrayList<>();
        for (T t : source) {
          result.add(selector.invoke(t));
        }
        return result.iterator();
      }
    };
  }

  default <U> Sequence<U> translate(final _FunctionTypes._return_P1_E0<? extends Iterable<U>, ? super T> translator) {
    final Sequence<T> source = this;
    return new Sequence<U>() {
      public Iterator<U> iterator() {
        List<U> result = new ArrayList<>();
        for (T t : source) {
          Iterable<U> part = translator.invoke(t);
          if (part != null) {
            for (U u : part) {
              result.add(u);
            }
          }
        }
        return result.iterator();
      }
    };
  }

  default Sequence<T> concat(final Iterable<? extends T> other) {
    final Sequence<T> source = this;
    return new Sequence<T>() {
      public Iterator<T> iterator() {
        List<T> result = source.elements();
        if (other != null) {
          for (T t : other) {
            result.add(t);
          }
        }
        return result.iterator();
      }
    };
  }

  default Sequence<T> distinct() {
    final Sequence<T> source = this;
    return new Sequence<T>() {
      public Iterator<T> iterator() {
        return new ArrayList<>(new LinkedHashSet<>(source.elements())).iterator();
      }
    };
  }

  default void visitAll(_FunctionTypes._void_P1_E0<? super T> visitor) {
    for (T t : this) {
      visitor.invoke(t);
    }
  }

  default T first() {
    Iterator<T> it = iterator();
    return it.hasNext() ? it.next() : null;
  }

  default T last() {
    T last = null;
    for (T t : this) {
      last = t;
    }
    return last;
  }

  /**
   * Because where fills its whole list first, findFirst and any call the filter on every element
   * in this stub, while the host runtime stops at the first match.
   */
  default T findFirst(_FunctionTypes._return_P1_E0<? extends Boolean, ? super T> filter) {
    return where(filter).first();
  }

  default T findLast(_FunctionTypes._return_P1_E0<? extends Boolean, ? super T> filter) {
    return where(filter).last();
  }

  default boolean any(_FunctionTypes._return_P1_E0<? extends Boolean, ? super T> filter) {
    return where(filter).isNotEmpty();
  }

  default boolean all(_FunctionTypes._return_P1_E0<? extends Boolean, ? super T> filter) {
    for (T t : this) {
      if (!filter.invoke(t)) {
        return false;
      }
    }
    return true;
  }

  default boolean isEmpty() {
    return !iterator().hasNext();
  }

  default boolean isNotEmpty() {
    return iterator().hasNext();
  }

  default int count() {
    int n = 0;
    for (T t : this) {
      n++;
    }
    return n;
  }

  default boolean contains(Object o) {
    for (T t : this) {
      if (t == null ? o == null : t.equals(o)) {
        return true;
      }
    }
    return false;
  }

  default ListSequence<T> toListSequence() {
    return ListSequence.fromList(elements());
  }

  default T[] toGenericArray(Class<T> cls) {
    List<T> list = elements();
    return list.toArray((T[]) java.lang.reflect.Array.newInstance(cls, list.size()));
  }
}
