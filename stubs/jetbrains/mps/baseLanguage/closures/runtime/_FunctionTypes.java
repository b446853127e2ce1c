// Stand-in for the host workbench: the function types that closures compile to.
package jetbrains.mps.baseLanguage.closures.runtime;

public final class _FunctionTypes {
  private _FunctionTypes() {
  }

  public interface _return_P0_E0<R> {
    R invoke();
  }

  public interface _return_P1_E0<R, P1> {
    R invoke(P1 p1);
  }

  public interface _return_P2_E0<R, P1, P2> {
    R invoke(P1 p1, P2 p2);
  }

  public interface _void_P1_E0<P1> {
    void invoke(P1 p1);
  }
}
