/*
 * Answers every query with nothing: no elements for any prefix, NO for a declaration, and false
 * for a source node. CompositeSignatureScope.of returns it for an empty list of scopes.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.Collections;

import jetbrains.mps.kotlin.api.members.SourcedSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * A scope with no elements.
 */
public class EmptySignatureScope implements SignatureScope {
  public Iterable<SourcedSignature> getElements(String prefix) {
    return Collections.<SourcedSignature>emptyList();
  }

  @NotNull
  public ContainmentStatus contains(SourcedSignature declaration) {
    return ContainmentStatus.NO;
  }

  public boolean contains(SNode source) {
    return false;
  }
}
