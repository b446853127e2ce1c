// Stand-in for the host workbench's collections runtime: a collection with the sequence operations.
package jetbrains.mps.internal.collections.runtime;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class CollectionSequence<T> extends AbstractCollection<T> implements Sequence<T> {
  private final Collection<T> myCollection;

  protected CollectionSequence(Collection<T> collection) {
    myCollection = collection;
  }

  public static <T> CollectionSequence<T> fromCollection(Collection<T> collection) {
    if (collection instanceof CollectionSequence) {
      return (CollectionSequence<T>) collection;
    }
    return new CollectionSequence<T>(collection == null ? Collections.<T>emptyList() : collection);
  }

  @Override
  public Iterator<T> iterator() {
    return myCollection.iterator();
  }

  @Override
  public int size() {
    return myCollection.size();
  }

  @Override
  public boolean isEmpty() {
    return myCollection.isEmpty();
  }

  @Override
  public boolean contains(Object o) {
    return myCollection.contains(o);
  }

  public T addElement(T element) {
    myCollection.add(element);
    return element;
  }
}
