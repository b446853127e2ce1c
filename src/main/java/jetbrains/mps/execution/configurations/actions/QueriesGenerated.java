/*
 * Declares a public class with no state or behavior beyond a public no-argument constructor.
 */
package jetbrains.mps.execution.configurations.actions;

public class QueriesGenerated {
  public QueriesGenerated() {
  }
}
