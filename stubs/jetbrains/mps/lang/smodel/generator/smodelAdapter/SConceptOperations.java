// Stand-in for the host workbench: the concept operations of generated code.
package jetbrains.mps.lang.smodel.generator.smodelAdapter;

import jetbrains.mps.smodel.SModelUtil_new;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class SConceptOperations {
  private SConceptOperations() {
  }

  public static SNode createNewNode(SAbstractConcept concept) {
    return SModelUtil_new.instantiateConceptDeclaration(concept, null, null, false);
  }

  public static boolean isExactly(SAbstractConcept concept, SAbstractConcept other) {
    return concept != null && concept.equals(other);
  }

  public static boolean isSubConceptOf(SAbstractConcept concept, SAbstractConcept other) {
    return concept != null && concept.isSubConceptOf(other);
  }
}
