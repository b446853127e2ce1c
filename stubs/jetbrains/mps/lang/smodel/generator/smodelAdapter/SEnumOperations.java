// Stand-in for the host workbench: the enumeration operations of generated code.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import java.util.ArrayList;
import java.util.List;
import jetbrains.mps.smodel.adapter.structure.EnumerationAdapter;
import org.jetbrains.mps.openapi.language.SEnumeration;
import org.jetbrains.mps.openapi.language.SEnumerationLiteral;

public final class SEnumOperations {
  private SEnumOperations() {
  }

  public static SEnumerationLiteral getMember(SEnumeration enumeration, long id, String name) {
    return ((EnumerationAdapter) enumeration).getLiteral(id, name);
  }

  public static List<SEnumerationLiteral> getMembers(SEnumeration enumeration) {
    List<SEnumerationLiteral> result = new ArrayList<>();
    for (SEnumerationLiteral l : enumeration.getLiterals()) {
      result.add(l);
    }
    return result;
  }

  public static boolean isMember(SEnumerationLiteral literal, long id) {
    if (literal == null) {
      return false;
    }
    EnumerationAdapter enumeration = (EnumerationAdapter) literal.getEnumeration();
    return literal.equals(enumeration.getLiteral(id, literal.getName()));
  }
}
