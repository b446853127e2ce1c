/*
 * Contract for scopes of sourced signatures, with static helpers that build such a scope by
 * walking from a node up through its ancestors. ContainmentStatus grades a match: YES for the same
 * signature and the same source, SIGNATURE for the same signature from another source, and NO
 * otherwise.
 */
package jetbrains.mps.kotlin.scopes.signed;

import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.behavior.ISignatureScopeProvider__BehaviorDescriptor;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Scope of signatures, each paired with the declaration it comes from.
 */
public interface SignatureScope {
  public enum ContainmentStatus {
    YES,
    NO,
    SIGNATURE;
  }

  public Iterable<SourcedSignature> getElements(String prefix);

  @NotNull
  public ContainmentStatus contains(SourcedSignature declaration);

  public boolean contains(SNode source);

  /**
   * Collects the scopes declared by the signature scope providers among the node and its ancestors
   * and composes them.
   */
  public static SignatureScope getScope(SNode node, SignatureFilter<?> filter) {
    ScopeCollector collector = new ScopeCollector(filter);
    collectHierarchyScopes(node, node, collector);
    // The composed result uses CompositeSignatureScope, while ScopeCollector.asScope uses
    // HidingBySignatureScope.
    return CompositeSignatureScope.of(collector.getScopes());
  }

  /**
   * child is the node one step below node on the path walked, so each provider knows which of its
   * children the lookup came from.
   */
  public static void collectHierarchyScopes(SNode node, SNode child, ScopeCollector collector) {
    if (node == null) {
      return;
    }
    SNode provider = node;
    if (SNodeOperations.isInstanceOf(provider, CONCEPTS.ISignatureScopeProvider)) {
      // The provider adds its scopes to the collector and returns whether the walk should continue
      // to its parent; false stops the walk there.
      boolean lookForParent = ISignatureScopeProvider__BehaviorDescriptor.collectScope_id7DyvjiA20yV.invoke(provider, collector, child);
      if (!lookForParent) {
        return;
      }
    }
    collectHierarchyScopes(SNodeOperations.getParent(node), node, collector);
  }

  public static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept ISignatureScopeProvider = MetaAdapterFactory.getInterfaceConcept(7726075525814437080L, -8381206711511361911L, 8818748685422165897L, "jetbrains.mps.kotlin.structure.ISignatureScopeProvider");
  }
}
