/*
 * Supplies the member signatures that apply to one receiver type. The target type keys, by default
 * those of the receiver's supertypes, are copied into a set at construction. getElements collects
 * the hierarchy scopes of the context node through a ReceiverTypeFilter, gathers their elements
 * for the prefix and lets the Kotlin typesystem filter them against the receiver type.
 * ReceiverTypeFilter admits a receiver whose shallow type key is among the targets, and resolves
 * type parameter references through their upper bounds. Both contains methods reduce to a
 * source-pointer search over getElements(null).
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.ListSequence;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.api.declaration.TypeParameterDeclaration;
import jetbrains.mps.kotlin.api.extension.KotlinTypesystem;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.api.types.identifiers.TypeKey;
import jetbrains.mps.kotlin.behavior.ITypeParameterReference__BehaviorDescriptor;
import jetbrains.mps.kotlin.behavior.IType__BehaviorDescriptor;
import jetbrains.mps.kotlin.plugin.ExtensionsHelper;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.scopes.SuperTypesVisitorImpl;
import jetbrains.mps.kotlin.signatures.MemberSignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * This scope can be used alone: provides signatures available for a particular receiver type.
 */
public class ReceiverTypeScope implements SignatureScope {
  private final Set<TypeKey> myTargetTypes;
  private final SignatureFilter<?> mySignatureFilter;
  private final SNode myContextNode;
  private final SNode myReceiverType;

  public ReceiverTypeScope(SNode contextNode, SNode receiverType, SignatureFilter<?> signatureFilter) {
    // The target keys are computed from the receiver type's supertypes.
    this(contextNode, receiverType, SuperTypesVisitorImpl.getSupertypes(receiverType), signatureFilter);
  }

  public ReceiverTypeScope(SNode contextNode, SNode receiverType, Iterable<TypeKey> targetTypes, SignatureFilter<?> signatureFilter) {
    this.mySignatureFilter = signatureFilter;
    // Copies the keys into a HashSet, so duplicates collapse and the later membership tests are
    // hash lookups.
    this.myTargetTypes = SetSequence.fromSetWithValues(new HashSet<TypeKey>(), targetTypes);
    this.myContextNode = contextNode;
    this.myReceiverType = receiverType;
  }

  public Iterable<SourcedSignature> getElements(final String prefix) {
    // The empty sequence is the fallback value handed to withTypesystem alongside the callback
    // that does the real collection.
    return ExtensionsHelper.withTypesystem(myContextNode, Sequence.<SourcedSignature>fromIterable(Collections.<SourcedSignature>emptyList()), (KotlinTypesystem typesystem) -> {
      ScopeCollector collector = new ScopeCollector(new ReceiverTypeFilter());
      // The context node serves as both the starting provider and its child, and the walk
      // continues upward from it.
      SignatureScope.collectHierarchyScopes(myContextNode, myContextNode, collector);
      // Every collected scope is queried with the same prefix, and the typesystem receives the
      // whole set together with the receiver type and context node.
      return typesystem.filterReceiverTypes(myReceiverType, ListSequence.fromList(collector.getScopes()).select(new ISelector<SignatureScope, Iterable<SourcedSignature>>() {
        public Iterable<SourcedSignature> select(SignatureScope it) {
          return it.getElements(prefix);
        }
      }), myContextNode);
    });
  }

  public ContainmentStatus contains(SourcedSignature declaration) {
    // Matching is by source only, so the result is YES or NO, never SIGNATURE.
    return contains(declaration.getSource()) ? ContainmentStatus.YES : ContainmentStatus.NO;
  }

  public boolean contains(final SNode source) {
    // With no target types, returns false without computing any elements.
    if (SetSequence.fromSet(myTargetTypes).isEmpty()) {
      return false;
    }
    // A null prefix lists everything, so each call recollects and refilters the complete
    // hierarchy.
    return Sequence.fromIterable(getElements(null)).any(new IWhereFilter<SourcedSignature>() {
      public boolean accept(SourcedSignature it) {
        // Comparing node pointers rather than nodes lets distinct SNode instances of the same node
        // match.
        return Objects.equals(SNodeOperations.getPointer(it.getSource()), SNodeOperations.getPointer(source));
      }
    });
  }

  /**
   * An inner class: it reads the enclosing scope's signature filter and target types.
   */
  public class ReceiverTypeFilter extends SignatureFilter<MemberSignature> {
    public ReceiverTypeFilter() {
      // The signature kind is taken from the wrapped filter, so mySignatureFilter must be
      // non-null.
      super(mySignatureFilter.getMySignatureKind());
    }

    protected boolean accept(MemberSignature signature, SNode source) {
      // delegate to the wrapped filter
      return mySignatureFilter.acceptSignature(signature, source);
    }

    public boolean acceptReceiver(SNode type) {
      if (type == null) {
        return false;
      }
      SNode paramRef = (SNode) type;
      if (SNodeOperations.isInstanceOf(paramRef, CONCEPTS.ITypeParameterReference$sW)) {
        TypeParameterDeclaration parameter = ITypeParameterReference__BehaviorDescriptor.getParameter_id4W0pdSD7eWM.invoke(paramRef);
        if (parameter == null) {
          // nothing is known about the parameter => accept
          return true;
        }
        // A bound that is itself a type parameter reference recurses again. An empty bounds list
        // makes all() return true. Example: T with bounds A and B is accepted only when both A's
        // and B's keys are targets.
        List<SNode> upperBounds = parameter.getUpperBounds();
        // All upperbounds must be satisfied
        return ListSequence.fromList(upperBounds).all(new IWhereFilter<SNode>() {
          public boolean accept(SNode it) {
            return ReceiverTypeFilter.this.acceptReceiver(it);
          }
        });
      }
      // Ordinary types are judged by their shallow identifier alone.
      return SetSequence.fromSet(ReceiverTypeScope.this.myTargetTypes).contains(IType__BehaviorDescriptor.shallowId_idJmO2PmZtH5.invoke(type));
    }
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ITypeParameterReference$sW = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 5692660834331586340L, "jetbrains.mps.kotlin.structure.ITypeParameterReference");
  }
}
