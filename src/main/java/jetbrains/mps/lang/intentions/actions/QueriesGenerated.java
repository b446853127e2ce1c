/*
 * Defines an empty, stateless class with only a public no-argument constructor.
 */
package jetbrains.mps.lang.intentions.actions;

public class QueriesGenerated {

  public QueriesGenerated() {
  }
}
