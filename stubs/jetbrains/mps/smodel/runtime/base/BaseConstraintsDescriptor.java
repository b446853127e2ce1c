// Stand-in for the host workbench: the base of a concept's generated constraints: the references it constrains
// come from getSpecifiedReferences.
package jetbrains.mps.smodel.runtime.base;

import java.util.Collections;
import java.util.Map;
import jetbrains.mps.smodel.runtime.ConstraintsDescriptor;
import jetbrains.mps.smodel.runtime.ReferenceConstraintsDescriptor;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SReferenceLink;

/**
 * Only reference constraints here; the host's class also answers property constraints and
 * can-be-child, parent, ancestor and root checks.
 */
public class BaseConstraintsDescriptor implements ConstraintsDescriptor {
  private final SAbstractConcept myConcept;
  private Map<SReferenceLink, ReferenceConstraintsDescriptor> myReferences;

  public BaseConstraintsDescriptor(SAbstractConcept concept) {
    myConcept = concept;
  }

  @Override
  public SAbstractConcept getConcept() {
    return myConcept;
  }

  protected Map<SReferenceLink, ReferenceConstraintsDescriptor> getSpecifiedReferences() {
    return Collections.emptyMap();
  }

  @Override
  public synchronized ReferenceConstraintsDescriptor getReference(SReferenceLink reference) {
    if (myReferences == null) {
      myReferences = getSpecifiedReferences();
    }
    return myReferences.get(reference);
  }
}
