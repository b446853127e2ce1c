package jetbrains.mps.kotlin.api.members;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.kotlin.signatures.MemberSignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Receives the member declarations of a scope or a type.
 */
public interface SignatureCollector {
  /**
   * Declares each declaration with the signatures that signaturesOf gives for it, all of the
   * given kind. receiverType is the explicit receiver type of extension declarations, or null.
   */
  <S extends MemberSignature> void addDeclarations(Iterable<SNode> declarations, SNode receiverType, Class<S> kind, _FunctionTypes._return_P1_E0<? extends Iterable<S>, ? super SNode> signaturesOf);
}
