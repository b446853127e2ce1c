// Stand-in for the host workbench's collections runtime: a list with the sequence operations; changes go to the
// list it wraps.
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListSequence<T> extends AbstractList<T> implements Sequence<T> {
  private final List<T> myList;

  protected ListSequence(List<T> list) {
    myList = list;
  }

  public static <T> ListSequence<T> fromList(List<T> list) {
    if (list instanceof ListSequence) {
      return (ListSequence<T>) list;
    }
    return new ListSequence<T>(list == null ? Collections.<T>emptyList() : list);
  }

  public static <T> ListSequence<T> fromListAndArray(List<T> list, T... elements) {
    Collections.addAll(list, elements);
    return fromList(list);
  }

  @Override
  public T get(int index) {
    return myList.get(index);
  }

  @Override
  public T set(int index, T element) {
    return myList.set(index, element);
  }

  @Override
  public void add(int index, T element) {
    myList.add(index, element);
  }

  @Override
  public T remove(int index) {
    return myList.remove(index);
  }

  @Override
  public int size() {
    return myList.size();
  }

  @Override
  public boolean isEmpty() {
    return myList.isEmpty();
  }

  @Override
  public boolean contains(Object o) {
    return myList.contains(o);
  }

  public T getElement(int index) {
    return myList.get(index);
  }

  public ListSequence<T> addElement(T element) {
    myList.add(element);
    return this;
  }

  public ListSequence<T> addSequence(Iterable<? extends T> elements) {
    if (elements != null) {
      for (T t : new ArrayList<T>(Sequence.fromIterable((Iterable<T>) elements).elements())) {
        myList.add(t);
      }
    }
    return this;
  }

  public T insertElement(int index, T element) {
    myList.add(index, element);
    return element;
  }

  public T removeElement(T element) {
    myList.remove(element);
    return element;
  }

  public T removeLastElement() {
    return myList.isEmpty() ? null : myList.remove(myList.size() - 1);
  }

  public T removeElementAt(int index) {
    return myList.remove(index);
  }
}
