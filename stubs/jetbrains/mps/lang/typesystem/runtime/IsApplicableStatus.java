// Stand-in for the host workbench: whether a rule applies to a node (the stand-in matches no patterns).
package jetbrains.mps.lang.typesystem.runtime;

public class IsApplicableStatus {
  private final boolean myApplicable;

  public IsApplicableStatus(boolean applicable, Object pattern) {
    myApplicable = applicable;
  }

  public boolean isApplicable() {
    return myApplicable;
  }
}
