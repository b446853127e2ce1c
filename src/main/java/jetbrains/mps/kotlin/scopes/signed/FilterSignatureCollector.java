/*
 * Collects the signatures that one filter accepts. addDeclarations receives batches of
 * declarations. It drops a whole batch when its kind is unrelated to the filter's kind or when the
 * filter refuses its receiver type. Otherwise it keeps each signature that the filter accepts and
 * that equals none collected so far. getCollected hands out the live list.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.ArrayList;
import java.util.List;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.kotlin.api.members.SignatureCollector;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.scopes.SignatureFilter;
import jetbrains.mps.kotlin.signatures.MemberSignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Keeps the declarations that the filter accepts, in declaration order. A signature already
 * collected hides a later equal one.
 */
public class FilterSignatureCollector implements SignatureCollector {
  private final SignatureFilter<?> myFilter;
  private final List<SourcedSignature> myCollected = new ArrayList<SourcedSignature>();

  public FilterSignatureCollector(SignatureFilter<?> filter) {
    myFilter = filter;
  }

  /**
   * The kind check passes when either class is assignable from the other. For example, a filter
   * for a common supertype of signatures takes a batch of any subkind, and a filter for a subkind
   * still takes a batch declared with the supertype, leaving acceptSignature to sort out each
   * signature.
   */
  public <S extends MemberSignature> void addDeclarations(Iterable<SNode> declarations, SNode receiverType, Class<S> kind, _FunctionTypes._return_P1_E0<? extends Iterable<S>, ? super SNode> signaturesOf) {
    // Signatures of a kind the filter cannot take are not computed.
    if (!(kind.isAssignableFrom(myFilter.getMySignatureKind()) || myFilter.getMySignatureKind().isAssignableFrom(kind)) || !(myFilter.acceptReceiver(receiverType))) {
      return;
    }
    for (SNode declaration : declarations) {
      for (S signature : signaturesOf.invoke(declaration)) {
        // Whichever equal signature comes first stays. A later declaration with an equal signature
        // is dropped, even when it belongs to a different node.
        if (myFilter.acceptSignature(signature, declaration) && !(isHidden(signature))) {
          myCollected.add(new SourcedSignature(declaration, signature));
        }
      }
    }
  }

  /**
   * This is a linear scan over everything collected using equals, so each call costs time in
   * proportion to the size of the list.
   */
  private boolean isHidden(MemberSignature signature) {
    for (SourcedSignature collected : myCollected) {
      if (collected.getSignature().equals(signature)) {
        return true;
      }
    }
    return false;
  }

  /**
   * This is the internal list itself, not a copy. Later additions show up in it, and changes made
   * by a caller change the collector.
   */
  public List<SourcedSignature> getCollected() {
    return myCollected;
  }
}
