package jetbrains.mps.kotlin.scopes;

import java.util.LinkedHashSet;
import java.util.Set;

import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Collects the shallow ids of a type and of its supertypes, the type first. A type whose id was
 * met already is not walked again.
 */
public class SuperTypesVisitorImpl implements SuperTypesVisitor {
  private final Set<TypeKey> mySupertypes = new LinkedHashSet<TypeKey>();

  public boolean enterType(SNode type) {
    return mySupertypes.add(IType__BehaviorDescriptor.shallowId_idJmO2PmZtH5.invoke(type));
  }

  public void exitType(SNode type) {
  }

  /**
   * None for a missing type.
   */
  public static Iterable<TypeKey> getSupertypes(SNode type) {
    SuperTypesVisitorImpl visitor = new SuperTypesVisitorImpl();
    if (type != null) {
      IType__BehaviorDescriptor.visitHierarchy_id5q426iHtYvR.invoke(type, visitor);
    }
    return visitor.mySupertypes;
  }
}
