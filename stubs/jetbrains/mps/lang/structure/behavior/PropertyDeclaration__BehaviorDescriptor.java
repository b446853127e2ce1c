// Stand-in for the host workbench: the behavior of lang.structure's property declarations: the concept that declares
// the property.
package jetbrains.mps.lang.structure.behavior;

import jetbrains.mps.core.aspects.behaviour.BuiltInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.model.SNode;

public final class PropertyDeclaration__BehaviorDescriptor {
  private static final BuiltInBHDescriptor BH = new BuiltInBHDescriptor(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288299L, "jetbrains.mps.lang.structure.structure.PropertyDeclaration"), -4094437568663370681L, -8968368868337559369L);

  public static final SMethod<SNode> getConceptDeclaration_id2OF3rgRewqT = BH.method("getConceptDeclaration", 3254710223377139385L, (property, args) -> property.getParent());

  private PropertyDeclaration__BehaviorDescriptor() {
  }
}
