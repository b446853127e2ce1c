/*
 * Adapts a signature scope to an MPS Scope over source nodes. getAvailableElements maps signatures
 * to their sources, keeps only nodes of the filtering concept and removes repeats. resolve builds
 * a NamedElementsScope over those candidates, and contains delegates to the wrapped scope's source
 * check. A null wrapped scope behaves as an empty scope.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.Collections;

import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.lang.scopes.runtime.NamedElementsScope;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.scope.Scope;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * Exposes a signature scope as an MPS scope over the source nodes of its signatures,
 * filtered by a concept.
 */
public class SignatureScopeAsScope extends Scope {
  private final SignatureScope wrapped;
  private final SAbstractConcept filteringConcept;

  public SignatureScopeAsScope(SignatureScope wrapped, SAbstractConcept filteringConcept) {
    this.wrapped = wrapped;
    this.filteringConcept = filteringConcept;
  }

  public SignatureScopeAsScope(SignatureScope wrapped) {
    // Without an explicit concept, only named nodes are exposed.
    this(wrapped, SignatureScopeAsScope.CONCEPTS.INamedConcept$Rw);
  }

  public SNode resolve(SNode contextNode, String refText) {
    // The reference text also serves as the prefix, so only elements the wrapped scope returns for
    // that prefix are candidates for resolution.
    return new NamedElementsScope(getAvailableElements(refText)).resolve(contextNode, refText);
  }

  public Iterable<SNode> getAvailableElements(@Nullable String prefix) {
    if (wrapped == null) {
      return Sequence.fromIterable(Collections.<SNode>emptyList());
    }
    // several signatures may share the same source node
    return Sequence.fromIterable(SNodeOperations.ofConcept(Sequence.fromIterable(wrapped.getElements(prefix)).select(new ISelector<SourcedSignature, SNode>() {
      public SNode select(SourcedSignature it) {
        return it.getSource();
      }
    }), SNodeOperations.asSConcept(filteringConcept))).distinct();
  }

  public String getReferenceText(SNode contextNode, SNode node) {
    // The reference text is the node's name, matching the named-element resolution used in
    // resolve.
    return node.getName();
  }

  public boolean contains(SNode node) {
    if (wrapped == null) {
      return false;
    }
    return wrapped.contains(node);
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept INamedConcept$Rw = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
  }
}
