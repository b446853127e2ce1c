// Stand-in for the host workbench's collections runtime: a set with the sequence operations; changes go to the set
// it wraps.
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class SetSequence<T> extends AbstractSet<T> implements Sequence<T> {
  private final Set<T> mySet;

  protected SetSequence(Set<T> set) {
    mySet = set;
  }

  public static <T> SetSequence<T> fromSet(Set<T> set) {
    if (set instanceof SetSequence) {
      return (SetSequence<T>) set;
    }
    return new SetSequence<T>(set == null ? Collections.<T>emptySet() : set);
  }

  public static <T> SetSequence<T> fromSetAndArray(Set<T> set, T... elements) {
    Collections.addAll(set, elements);
    return fromSet(set);
  }

  public static <T> SetSequence<T> fromSetWithValues(Set<T> set, Iterable<? extends T> values) {
    for (T t : values) {
      set.add(t);
    }
    return fromSet(set);
  }

  @Override
  public Iterator<T> iterator() {
    return mySet.iterator();
  }

  @Override
  public int size() {
    return mySet.size();
  }

  @Override
  public boolean add(T t) {
    return mySet.add(t);
  }

  @Override
  public boolean isEmpty() {
    return mySet.isEmpty();
  }

  @Override
  public boolean contains(Object o) {
    return mySet.contains(o);
  }

  public T addElement(T element) {
    mySet.add(element);
    return element;
  }

  public SetSequence<T> addSequence(Iterable<? extends T> elements) {
    if (elements != null) {
      for (T t : elements) {
        mySet.add(t);
      }
    }
    return this;
  }

  public T removeElement(T element) {
    mySet.remove(element);
    return element;
  }
}
