/*
 * Runs every query against the current result of the producer: getElements filters by
 * description-text prefix, contains(SourcedSignature) rates how an equal signature matches, and
 * contains(SNode) matches on the source alone.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.Objects;

import jetbrains.mps.baseLanguage.closures.runtime._FunctionTypes;
import jetbrains.mps.internal.collections.runtime.ISelector;
import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.NotNullWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.kotlin.api.members.SourcedSignature;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Holds a list of signatures obtained from a producer. The producer is invoked
 * on each call, its result is not cached.
 */
public class ListSignatureScope implements SignatureScope {
  private final _FunctionTypes._return_P0_E0<? extends Iterable<SourcedSignature>> myProducer;

  public ListSignatureScope(_FunctionTypes._return_P0_E0<? extends Iterable<SourcedSignature>> producer) {
    this.myProducer = producer;
  }

  public Iterable<SourcedSignature> getElements(final String prefix) {
    return Sequence.fromIterable(((Iterable<SourcedSignature>) myProducer.invoke())).where(new IWhereFilter<SourcedSignature>() {
      public boolean accept(SourcedSignature it) {
        // A null or empty prefix accepts everything; otherwise the test is a case-sensitive
        // startsWith on the description text.
        return prefix == null || prefix.length() == 0 || it.getSignature().getDescriptionText().startsWith(prefix);
      }
    });
  }

  public ContainmentStatus contains(final SourcedSignature declaration) {
    // Each element maps to null when its signature differs, YES when the source is also equal, and
    // SIGNATURE otherwise. After the nulls are removed, the first equal signature in producer
    // order decides. Example: elements (s1, a) then (s1, b), queried with (s1, b), yield
    // SIGNATURE.
    ContainmentStatus status = Sequence.fromIterable(((Iterable<SourcedSignature>) myProducer.invoke())).<ContainmentStatus>select(new ISelector<SourcedSignature, ContainmentStatus>() {
      public ContainmentStatus select(SourcedSignature it) {
        if (!(Objects.equals(it.getSignature(), declaration.getSignature()))) {
          return null;
        }
        if (Objects.equals(it.getSource(), declaration.getSource())) {
          return ContainmentStatus.YES;
        }
        return ContainmentStatus.SIGNATURE;
      }
    }).where((_FunctionTypes._return_P1_E0<? extends Boolean, ? super ContainmentStatus>) new NotNullWhereFilter()).first();
    // No equal signature at all, so first gives null, which becomes NO.
    return (status == null ? ContainmentStatus.NO : status);
  }

  public boolean contains(final SNode source) {
    // matches by source only
    return Sequence.fromIterable(((Iterable<SourcedSignature>) myProducer.invoke())).any(new IWhereFilter<SourcedSignature>() {
      public boolean accept(SourcedSignature it) {
        return Objects.equals(it.getSource(), source);
      }
    });
  }
}
