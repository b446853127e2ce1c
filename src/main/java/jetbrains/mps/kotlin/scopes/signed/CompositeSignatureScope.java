/*
 * Joins several signature scopes into one. of picks the empty scope when there are no scopes,
 * returns the scope itself when there is exactly one, and builds a composite otherwise.
 * getElements concatenates each scope's matches for the prefix, in scope order, and keeps
 * duplicates. contains ranks YES above SIGNATURE above NO.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.members.SourcedSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * All elements of the given scopes, in their order; nothing hides anything.
 */
public class CompositeSignatureScope implements SignatureScope {
  protected final List<SignatureScope> myScopes;

  protected CompositeSignatureScope(List<SignatureScope> scopes) {
    myScopes = scopes;
  }

  public static SignatureScope of(List<SignatureScope> scopes) {
    // Callers cannot assume they get a CompositeSignatureScope back: a list of one scope returns
    // that same scope.
    return (scopes.isEmpty() ? new EmptySignatureScope() : (scopes.size() == 1 ? scopes.get(0) : new CompositeSignatureScope(scopes)));
  }

  public Iterable<SourcedSignature> getElements(String prefix) {
    List<SourcedSignature> elements = new ArrayList<SourcedSignature>();
    for (SignatureScope scope : myScopes) {
      for (SourcedSignature element : scope.getElements(prefix)) {
        elements.add(element);
      }
    }
    return elements;
  }

  /**
   * YES if a scope holds the declaration, else SIGNATURE if one holds its signature, else NO.
   */
  @NotNull
  public ContainmentStatus contains(SourcedSignature declaration) {
    // Example: statuses NO, SIGNATURE, YES stop at the third and return YES. Statuses NO,
    // SIGNATURE, NO go through every scope and return SIGNATURE.
    ContainmentStatus result = ContainmentStatus.NO;
    for (SignatureScope scope : myScopes) {
      ContainmentStatus status = scope.contains(declaration);
      if (status == ContainmentStatus.YES) {
        return status;
      }
      if (status == ContainmentStatus.SIGNATURE) {
        result = status;
      }
    }
    return result;
  }

  /**
   * This returns true as soon as any of the joined scopes holds the source node; it is false for
   * an empty list of scopes.
   */
  public boolean contains(SNode source) {
    for (SignatureScope scope : myScopes) {
      if (scope.contains(source)) {
        return true;
      }
    }
    return false;
  }
}
