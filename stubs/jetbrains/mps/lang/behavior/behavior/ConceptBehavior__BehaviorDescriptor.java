// Stand-in for the host workbench: the behavior of lang.behavior's concept behaviors: the qualified name of the
// behavior descriptor class generated for one, "<behavior model>.<Concept>__BehaviorDescriptor".
package jetbrains.mps.lang.behavior.behavior;

import jetbrains.mps.core.aspects.behaviour.BuiltInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SReferenceLink;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConceptBehavior__BehaviorDescriptor {
  private static final SReferenceLink CONCEPT = MetaAdapterFactory.getReferenceLink(-5808042798135555774L, -8657779246725685839L, 1225194240794L, 1225194240799L, "concept");
  private static final BuiltInBHDescriptor BH = new BuiltInBHDescriptor(MetaAdapterFactory.getConcept(-5808042798135555774L, -8657779246725685839L, 1225194240794L, "jetbrains.mps.lang.behavior.structure.ConceptBehavior"), -5808042798135555774L, -8657779246725685839L);

  public static final SMethod<String> getBehaviorFqName_id66HNO1XTVFW = BH.method("getBehaviorFqName", 7038509668547148540L, (behavior, args) -> {
    SNode concept = behavior.getReferenceTarget(CONCEPT);
    String model = behavior.getModel() == null ? "" : behavior.getModel().getReference().getModelName() + ".";
    return model + (concept == null ? null : concept.getName()) + "__BehaviorDescriptor";
  });

  private ConceptBehavior__BehaviorDescriptor() {
  }
}
