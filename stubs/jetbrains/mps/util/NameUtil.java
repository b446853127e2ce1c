// Stand-in for the host workbench: names of nodes.
package jetbrains.mps.util;

import org.jetbrains.mps.openapi.model.SNode;

public final class NameUtil {
  private NameUtil() {
  }

  /** The node's name qualified by the name of its model, as "model.name". */
  public static String nodeFQName(SNode node) {
    String model = node.getModel() == null ? null : node.getModel().getReference().getModelName();
    return (model == null || model.isEmpty() ? "" : model + ".") + node.getName();
  }

  /** The text with its first letter in upper case. */
  public static String capitalize(String s) {
    return s == null || s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
  }
}
