// Stand-in for the host workbench: builds tuples of generated code.
package jetbrains.mps.baseLanguage.tuples.runtime;

public final class MultiTuple {
  private MultiTuple() {
  }

  public static <A, B> Tuples._2<A, B> from(A first, B second) {
    return new Tuples._2<>(first, second);
  }
}
