package jetbrains.mps.kotlin.smodel.behavior;

import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * One accessor of a link of a concept, as Kotlin code over nodes reads or assigns it
 * (node.link): named like the link, and never equal to the signature of a property of that name.
 */
public class LinkSignature extends PropertySignature {
  public LinkSignature(SNode link, AccessorKind kind) {
    super(link, kind);
  }
}
