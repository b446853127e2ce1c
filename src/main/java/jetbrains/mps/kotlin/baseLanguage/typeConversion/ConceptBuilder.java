package jetbrains.mps.kotlin.baseLanguage.typeConversion;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SConceptOperations;

import org.jetbrains.mps.openapi.language.SConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Builds a type that its concept alone makes, such as a Java primitive type.
 */
public class ConceptBuilder implements TypeConverterEngine<SNode, SNode> {
  private final SConcept myConcept;

  public ConceptBuilder(SConcept concept) {
    myConcept = concept;
  }

  /**
   * A new node of the concept each time; the source gives nothing else.
   */
  public SNode convert(SNode source) {
    return SConceptOperations.createNewNode(myConcept);
  }
}
