// Stand-in for the host workbench: tuple types of generated code; _0(), _1() read the elements.
package jetbrains.mps.baseLanguage.tuples.runtime;

public final class Tuples {
  private Tuples() {
  }

  public static final class _2<A, B> {
    private final A myFirst;
    private final B mySecond;

    public _2(A first, B second) {
      myFirst = first;
      mySecond = second;
    }

    public A _0() {
      return myFirst;
    }

    public B _1() {
      return mySecond;
    }
  }
}
