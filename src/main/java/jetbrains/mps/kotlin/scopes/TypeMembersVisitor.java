package jetbrains.mps.kotlin.scopes;

import java.util.List;

import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.api.members.SuperTypesVisitor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.scopes.signed.FilterSignatureCollector;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Collects the members of a type and its supertypes that the filter accepts. The type is visited
 * before its supertypes, so a member hides the ones with its signature from supertypes.
 */
public class TypeMembersVisitor extends FilterSignatureCollector implements SuperTypesVisitor {
  public TypeMembersVisitor(SignatureFilter<?> filter) {
    super(filter);
  }

  public boolean enterType(SNode type) {
    IType__BehaviorDescriptor.populateTypeSignatures_id5q426iHK5S9.invoke(type, this);
    return true;
  }

  public void exitType(SNode type) {
  }

  public List<SourcedSignature> getMembers() {
    return getCollected();
  }
}
