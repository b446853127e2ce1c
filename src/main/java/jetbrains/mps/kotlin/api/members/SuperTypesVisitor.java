package jetbrains.mps.kotlin.api.members;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Visits a type and its supertypes. enterType answers whether the supertypes of the type are to
 * be visited; exitType follows only an enterType that answered true.
 */
public interface SuperTypesVisitor {
  boolean enterType(SNode type);

  void exitType(SNode type);
}
