// Stand-in for the host workbench: the model changes that refactorings and migrations share.
package jetbrains.mps.lang.migration.runtime.base;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class RefactoringRuntime {
  private RefactoringRuntime() {
  }

  /** Moves the node's value of oldProperty to newProperty; a node without a value of oldProperty stays as it is. */
  public static void changePropertyInstance(SNode node, SProperty oldProperty, SProperty newProperty) {
    if (!node.hasProperty(oldProperty)) {
      return;
    }
    String value = node.getProperty(oldProperty);
    node.setProperty(oldProperty, null);
    node.setProperty(newProperty, value);
  }
}
