// Stand-in for the host workbench: node access that goes through the host's property handlers.
package org.jetbrains.mps.openapi.model;

import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Reads and writes the node directly, skipping the property handlers the host applies.
 */
public final class SNodeAccessUtil {
  private SNodeAccessUtil() {
  }

  public static void setProperty(SNode node, SProperty property, String value) {
    if (node != null) {
      node.setProperty(property, value);
    }
  }

  public static void setPropertyValue(SNode node, SProperty property, Object value) {
    setProperty(node, property, value == null ? null : String.valueOf(value));
  }

  public static String getProperty(SNode node, SProperty property) {
    return node == null ? null : node.getProperty(property);
  }

  public static void setReferenceTarget(SNode node, SReferenceLink link, SNode target) {
    if (node != null) {
      node.setReferenceTarget(link, target);
    }
  }
}
