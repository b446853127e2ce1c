/*
 * Maps a concept to its constraints descriptor. The link access and property access expression
 * concepts each get a new descriptor object on every call, and every other concept gets null. Both
 * checks compare by concept equality, so only these exact two concepts match.
 */
package jetbrains.mps.kotlin.smodel.constraints;

import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;

import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SConcept;

/**
 * The constraints aspect of jetbrains.mps.kotlin.smodel: the constraints of the concepts that have
 * them.
 */
public class ConstraintsAspectDescriptor implements jetbrains.mps.smodel.runtime.ConstraintsAspectDescriptor {
  public ConstraintsAspectDescriptor() {
  }

  @Override
  public ConstraintsDescriptor getConstraints(SAbstractConcept concept) {
    if (CONCEPTS.LinkAccessExpression$dN.equals(concept)) {
      return new LinkAccessExpression_Constraints();
    }
    if (CONCEPTS.PropertyAccessExpression$bC.equals(concept)) {
      return new PropertyAccessExpression_Constraints();
    }
    // Null is returned for any concept that neither check matches. A concept that extends one of
    // the two is a different concept, so it also ends here.
    return null;
  }

  private static final class CONCEPTS {
    /*package*/ static final SConcept LinkAccessExpression$dN = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 9182535150794144474L, "jetbrains.mps.kotlin.smodel.structure.LinkAccessExpression");
    /*package*/ static final SConcept PropertyAccessExpression$bC = MetaAdapterFactory.getConcept(-1488743189847850098L, -5834699066523825830L, 898881083035823295L, "jetbrains.mps.kotlin.smodel.structure.PropertyAccessExpression");
  }
}
