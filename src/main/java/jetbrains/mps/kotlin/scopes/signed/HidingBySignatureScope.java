/*
 * Combines several signature scopes so that a scope earlier in the list hides elements of later
 * scopes that share a signature with something it contains. Listing elements keeps each scope's
 * own elements unless an earlier scope contains them. Membership by signature asks the scopes in
 * order and stops at the first one that answers with anything other than NO.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.kotlin.api.members.SourcedSignature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.mps.openapi.model.SNode;

/**
 * The given scopes, the nearest first: an element of a scope is hidden when an earlier scope
 * holds its signature.
 */
public class HidingBySignatureScope extends CompositeSignatureScope {
  private HidingBySignatureScope(List<SignatureScope> scopes) {
    super(scopes);
  }

  public static SignatureScope of(List<SignatureScope> scopes) {
    // With zero or one scope nothing can be hidden, so the plain composite scope is returned
    // instead.
    return (scopes.size() < 2 ? CompositeSignatureScope.of(scopes) : new HidingBySignatureScope(scopes));
  }

  public Iterable<SourcedSignature> getElements(String prefix) {
    List<SourcedSignature> elements = new ArrayList<SourcedSignature>();
    for (int i = 0; i < myScopes.size(); i++) {
      for (SourcedSignature element : myScopes.get(i).getElements(prefix)) {
        // The first scope is never filtered, because hiddenBefore(0, …) checks no scopes. For
        // [members, extensions], an extension whose signature a member also has is dropped.
        if (!(hiddenBefore(i, element))) {
          elements.add(element);
        }
      }
    }
    return elements;
  }

  /**
   * The first scope that knows the signature decides.
   */
  @NotNull
  public ContainmentStatus contains(SourcedSignature declaration) {
    for (SignatureScope scope : myScopes) {
      ContainmentStatus status = scope.contains(declaration);
      if (status != ContainmentStatus.NO) {
        return status;
      }
    }
    return ContainmentStatus.NO;
  }

  public boolean contains(SNode source) {
    // The search runs over the elements left after hiding, so a source whose signature an earlier
    // scope holds is reported as not contained.
    for (SourcedSignature element : getElements(null)) {
      if (element.getSource() == source) {
        return true;
      }
    }
    return false;
  }

  private boolean hiddenBefore(int index, SourcedSignature element) {
    for (int i = 0; i < index; i++) {
      if (myScopes.get(i).contains(element) != ContainmentStatus.NO) {
        return true;
      }
    }
    return false;
  }
}
