package jetbrains.mps.kotlin.scopes;

import jetbrains.mps.kotlin.signatures.MemberSignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Chooses the members a scope offers: signatures of one kind that accept tells apart. A plain
 * filter takes every signature of its kind.
 */
public class SignatureFilter<S extends MemberSignature> {
  private final Class<? extends S> mySignatureKind;

  public SignatureFilter(Class<? extends S> signatureKind) {
    mySignatureKind = signatureKind;
  }

  public Class<? extends S> getMySignatureKind() {
    return mySignatureKind;
  }

  /**
   * Signatures of another kind are refused without asking accept.
   */
  public boolean acceptSignature(MemberSignature signature, SNode source) {
    return mySignatureKind.isInstance(signature) && accept(mySignatureKind.cast(signature), source);
  }

  protected boolean accept(S signature, SNode source) {
    return true;
  }

  /**
   * Whether members declared for this explicit receiver type (null: no receiver, a plain member)
   * are offered. A plain filter takes only members without an explicit receiver; a filter for a
   * receiver type overrides this.
   */
  public boolean acceptReceiver(SNode receiverType) {
    return receiverType == null;
  }
}
