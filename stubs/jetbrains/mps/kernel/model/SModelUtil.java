// Stand-in for the host workbench: concept hierarchy helpers.
package jetbrains.mps.kernel.model;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;

public final class SModelUtil {
  private SModelUtil() {
  }

  /** The super-concept (if any), then the directly implemented or extended interfaces. */
  public static List<SAbstractConcept> getDirectSuperConcepts(SAbstractConcept concept) {
    List<SAbstractConcept> result = new ArrayList<>();
    Iterable<SInterfaceConcept> interfaces;
    if (concept instanceof SConcept) {
      SConcept superConcept = ((SConcept) concept).getSuperConcept();
      if (superConcept != null) {
        result.add(superConcept);
      }
      interfaces = ((SConcept) concept).getSuperInterfaces();
    } else {
      interfaces = ((SInterfaceConcept) concept).getSuperInterfaces();
    }
    for (SInterfaceConcept i : interfaces) {
      result.add(i);
    }
    return result;
  }
}
