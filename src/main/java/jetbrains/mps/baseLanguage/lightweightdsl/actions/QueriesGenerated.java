/*
 * Declares a class with no fields or methods, only a public no-argument constructor.
 */
package jetbrains.mps.baseLanguage.lightweightdsl.actions;

public class QueriesGenerated {
  public QueriesGenerated() {
  }

}
