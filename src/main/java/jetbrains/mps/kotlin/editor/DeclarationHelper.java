package jetbrains.mps.kotlin.editor;

import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class DeclarationHelper {
  /**
   * Whether a declaration under this parent is a member: the parent is a node with a class body.
   */
  public static boolean isMember(SNode parent) {
    return SNodeOperations.isInstanceOf(parent, CONCEPTS.IWithClassBody);
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept IWithClassBody = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 2324909103759097704L, "jetbrains.mps.kotlin.structure.IWithClassBody");
  }
}
