package jetbrains.mps.kotlin.api.extension;

import jetbrains.mps.kotlin.api.members.SourcedSignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * The Kotlin typesystem as the scopes ask it, contributed by a plug-in: it knows which declarations
 * apply to a receiver type.
 */
public interface KotlinTypesystem {
  /**
   * From the candidate declarations, given per scope with the nearest scope first, the ones whose
   * receiver type the given receiver type conforms to where contextNode stands.
   */
  Iterable<SourcedSignature> filterReceiverTypes(SNode receiverType, Iterable<Iterable<SourcedSignature>> candidates, SNode contextNode);
}
