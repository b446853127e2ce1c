/*
 * Declares a class whose only member is an empty public no-argument constructor.
 */
package jetbrains.mps.baseLanguage.constructors.actions;

public class QueriesGenerated {

  public QueriesGenerated() {
  }

}
