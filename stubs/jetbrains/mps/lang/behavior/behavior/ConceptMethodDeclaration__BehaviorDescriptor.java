// Stand-in for the host workbench: the behavior of lang.behavior's method declarations: the behavior that holds one.
package jetbrains.mps.lang.behavior.behavior;

import jetbrains.mps.core.aspects.behaviour.BuiltInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;

public final class ConceptMethodDeclaration__BehaviorDescriptor {
  private static final BuiltInBHDescriptor BH = new BuiltInBHDescriptor(MetaAdapterFactory.getConcept(-5808042798135555774L, -8657779246725685839L, 1225194472830L, "jetbrains.mps.lang.behavior.structure.ConceptMethodDeclaration"), -5808042798135555774L, -8657779246725685839L);

  public static final SMethod<SNode> getBehaviour_idhP3pnNF = BH.method("getBehaviour", 1225196403947L, (method, args) -> method.getParent());

  private ConceptMethodDeclaration__BehaviorDescriptor() {
  }
}
