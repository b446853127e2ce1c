// Stand-in for the host workbench: the behavior of lang.structure's link declarations: the concept that declares the
// link, and whether the link holds at most one node (its source cardinality, read by name, is 0..1 or 1).
package jetbrains.mps.lang.structure.behavior;

import jetbrains.mps.core.aspects.behaviour.BuiltInBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import org.jetbrains.mps.openapi.language.SProperty;
import org.jetbrains.mps.openapi.model.SNode;

public final class LinkDeclaration__BehaviorDescriptor {
  private static final BuiltInBHDescriptor BH = new BuiltInBHDescriptor(MetaAdapterFactory.getConcept(-4094437568663370681L, -8968368868337559369L, 1071489288298L, "jetbrains.mps.lang.structure.structure.LinkDeclaration"), -4094437568663370681L, -8968368868337559369L);

  public static final SMethod<SNode> getConceptDeclaration_id7jb4LXpbWaP = BH.method("getConceptDeclaration", 8415841354033119925L, (link, args) -> link.getParent());

  public static final SMethod<Boolean> isSingular_idhEwIfAt = BH.method("isSingular", 1213877254557L, (link, args) -> {
    for (SProperty p : link.getProperties()) {
      if (p.getName().equals("sourceCardinality")) {
        String cardinality = link.getProperty(p);
        return "_0__1".equals(cardinality) || "_1".equals(cardinality);
      }
    }
    return false;
  });

  private LinkDeclaration__BehaviorDescriptor() {
  }
}
