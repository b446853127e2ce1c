package jetbrains.mps.kotlin.plugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.api.extension.KotlinTypesystem;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.behavior.IFunctionDeclaration__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IVariableConstraintHolder__BehaviorDescriptor;
import jetbrains.mps.kotlin.scopes.SuperTypesVisitorImpl;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;
import jetbrains.mps.smodel.structure.Extension;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The Kotlin typesystem, contributed to its extension point: a declaration applies to a receiver
 * type when the type it is declared for is that type or one of its supertypes.
 */
public class DefaultKotlinTypesystem extends Extension.Default<KotlinTypesystem> implements KotlinTypesystem {
  public DefaultKotlinTypesystem() {
    super("jetbrains.mps.kotlin.KotlinTypesystem");
  }

  public KotlinTypesystem get() {
    return this;
  }

  /**
   * The candidates, nearest scope first, whose receiver type is among the supertypes of the given
   * one (a type parameter receiver, already matched by its bounds, stays); a candidate hides a
   * farther one with its signature.
   */
  public Iterable<SourcedSignature> filterReceiverTypes(SNode receiverType, Iterable<Iterable<SourcedSignature>> candidates, SNode contextNode) {
    Set<TypeKey> supertypes = SetSequence.fromSetWithValues(new HashSet<TypeKey>(), SuperTypesVisitorImpl.getSupertypes(receiverType));
    List<SourcedSignature> result = new ArrayList<SourcedSignature>();
    for (Iterable<SourcedSignature> scope : candidates) {
      for (SourcedSignature candidate : scope) {
        SNode declaredType = receiverTypeOf(candidate.getSource());
        if (declaredType == null || !(SNodeOperations.isInstanceOf(declaredType, CONCEPTS.ITypeParameterReference) || supertypes.contains(IType__BehaviorDescriptor.shallowId_idJmO2PmZtH5.invoke(declaredType)))) {
          continue;
        }
        if (!(hasSignature(result, candidate))) {
          result.add(candidate);
        }
      }
    }
    return result;
  }

  /**
   * The type that a function or a property's variable is declared for; null for neither.
   */
  private static SNode receiverTypeOf(SNode source) {
    if (SNodeOperations.isInstanceOf(source, CONCEPTS.IFunctionDeclaration)) {
      return IFunctionDeclaration__BehaviorDescriptor.getReceiverType_id2gj5XQXMFhP.invoke(source);
    }
    SNode holder = SNodeOperations.as(SNodeOperations.getParent(source), CONCEPTS.IVariableConstraintHolder);
    return (holder == null ? null : IVariableConstraintHolder__BehaviorDescriptor.getVariablesReceiverType_id75chmMYhcwP.invoke(holder));
  }

  private static boolean hasSignature(List<SourcedSignature> kept, SourcedSignature candidate) {
    for (SourcedSignature signature : kept) {
      if (signature.getSignature().equals(candidate.getSignature())) {
        return true;
      }
    }
    return false;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ITypeParameterReference = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5692660834331586340L, "jetbrains.mps.kotlin.structure.ITypeParameterReference");
    /*package*/ static final SInterfaceConcept IFunctionDeclaration = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 3052653337675378475L, "jetbrains.mps.kotlin.structure.IFunctionDeclaration");
    /*package*/ static final SInterfaceConcept IVariableConstraintHolder = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 730183986703606662L, "jetbrains.mps.kotlin.structure.IVariableConstraintHolder");
  }
}
