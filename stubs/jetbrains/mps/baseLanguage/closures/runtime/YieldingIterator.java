// Stand-in for the host workbench: the iterator of a generated sequence with yield: moveToNext computes the next
// element and yields it, or answers false at the end.
package jetbrains.mps.baseLanguage.closures.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class YieldingIterator<T> implements Iterator<T> {
  private T myNext;
  private boolean myReady;
  private boolean myDone;

  protected abstract boolean moveToNext();

  protected void yield(T value) {
    myNext = value;
  }

  @Override
  public boolean hasNext() {
    if (!myReady && !myDone) {
      myReady = moveToNext();
      myDone = !myReady;
    }
    return myReady;
  }

  @Override
  public T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    myReady = false;
    return myNext;
  }
}
