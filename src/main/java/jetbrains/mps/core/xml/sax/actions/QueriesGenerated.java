/*
 * Declares an empty public class whose only member is a no-argument constructor that does nothing.
 */
package jetbrains.mps.core.xml.sax.actions;

public class QueriesGenerated {
  public QueriesGenerated() {
  }
}
