/*
 * Pairs a member signature with the declaration node it came from, as an immutable value. Equality
 * and hash code use both parts null-safely, so the same signature from two declarations stays
 * distinct in sets and maps.
 */
package jetbrains.mps.kotlin.api.members;

import java.util.Objects;

import jetbrains.mps.kotlin.signatures.MemberSignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * A member signature with the declaration that it comes from.
 */
public final class SourcedSignature {
  private final SNode mySource;
  private final MemberSignature mySignature;

  public SourcedSignature(SNode source, MemberSignature signature) {
    mySource = source;
    mySignature = signature;
  }

  public SNode getSource() {
    return mySource;
  }

  public MemberSignature getSignature() {
    return mySignature;
  }

  /**
   * Both fields must match; a null source equals only another null source.
   */
  public boolean equals(Object o) {
    return o instanceof SourcedSignature && Objects.equals(mySource, ((SourcedSignature) o).mySource) && Objects.equals(mySignature, ((SourcedSignature) o).mySignature);
  }

  public int hashCode() {
    return Objects.hash(mySource, mySignature);
  }
}
