// Stand-in for the host workbench: the property operations of generated code; values are stored as strings, an
// enumeration value as its literal's name.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import jetbrains.mps.smodel.adapter.structure.EnumerationAdapter;
import jetbrains.mps.smodel.adapter.structure.PropertyAdapter;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class SPropertyOperations {
  private SPropertyOperations() {
  }

  public static String getString(SNode node, SProperty property) {
    return node == null ? null : node.getProperty(property);
  }

  public static boolean getBoolean(SNode node, SProperty property) {
    return node != null && "true".equals(node.getProperty(property));
  }

  public static int getInteger(SNode node, SProperty property) {
    String value = node == null ? null : node.getProperty(property);
    try {
      return value == null ? 0 : Integer.parseInt(value);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static String set(SNode node, SProperty property, String value) {
    if (node != null) {
      node.setProperty(property, value);
    }
    return value;
  }

  public static boolean set(SNode node, SProperty property, boolean value) {
    set(node, property, String.valueOf(value));
    return value;
  }

  public static int set(SNode node, SProperty property, int value) {
    set(node, property, String.valueOf(value));
    return value;
  }

  public static String assign(SNode node, SProperty property, String value) {
    return set(node, property, value);
  }

  public static boolean assign(SNode node, SProperty property, boolean value) {
    return set(node, property, value);
  }

  public static int assign(SNode node, SProperty property, int value) {
    return set(node, property, value);
  }

  public static SEnumerationLiteral getEnum(SNode node, SProperty property) {
    String value = node == null ? null : node.getProperty(property);
    EnumerationAdapter enumeration = ((PropertyAdapter) property).getEnumeration();
    if (enumeration == null) {
      return null;
    }
    return value == null ? enumeration.getDefault() : enumeration.getLiteral(value);
  }

  public static SEnumerationLiteral setEnum(SNode node, SProperty property, SEnumerationLiteral literal) {
    set(node, property, serializeEnummember(literal));
    return literal;
  }

  /** Sets the literal of this id and name, which is stored by its name. */
  public static void setEnum(SNode node, SProperty property, long id, String name) {
    set(node, property, name);
  }

  public static SEnumerationLiteral assignEnum(SNode node, SProperty property, SEnumerationLiteral literal) {
    return setEnum(node, property, literal);
  }

  public static String serializeEnummember(SEnumerationLiteral literal) {
    return literal == null ? null : literal.getName();
  }
}
