/*
 * Wraps another signature scope so that, for property signatures, the accessor kind chosen as
 * priority wins over the other kind of the same name. getElements first passes the prioritized
 * signatures, dropping repeated description texts, then appends the other-kind signatures whose
 * name had no prioritized entry. Both contains methods use the StubSignatureProducer to build a
 * property signature of a given kind for a source node, and ask the nested scope whether it holds
 * that stub. Instances come from the static of factory, which maps a null scope to null.
 */
package jetbrains.mps.kotlin.scopes.signed;

import java.util.HashSet;
import java.util.Set;

import jetbrains.mps.internal.collections.runtime.IWhereFilter;
import jetbrains.mps.internal.collections.runtime.Sequence;
import jetbrains.mps.internal.collections.runtime.SetSequence;
import jetbrains.mps.kotlin.api.members.SourcedSignature;
import jetbrains.mps.kotlin.signatures.AccessorKind;
import jetbrains.mps.kotlin.signatures.PropertySignature;
import jetbrains.mps.lang.smodel.generator.smodelAdapter.SNodeOperations;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SInterfaceConcept;
import org.jetbrains.mps.openapi.model.SNode;

public class KindPriorityPropertyScope implements SignatureScope {
  private final SignatureScope nestedScope;
  private final AccessorKind priority;
  /**
   * Builds the stub property signatures that contains uses to query the nested scope for a given
   * accessor kind.
   */
  private final KindPriorityPropertyScope.StubSignatureProducer stubProducer;

  protected KindPriorityPropertyScope(@NotNull SignatureScope scope, AccessorKind prioritized, KindPriorityPropertyScope.StubSignatureProducer stub) {
    this.nestedScope = scope;
    this.priority = prioritized;
    // A null producer falls back to DEFAULT, so stubProducer is never null afterwards.
    this.stubProducer = stub == null ? KindPriorityPropertyScope.StubSignatureProducer.DEFAULT : stub;
  }

  public interface StubSignatureProducer {
    /**
     * Method reference to the PropertySignature constructor taking the source node and the
     * accessor kind.
     */
    static final KindPriorityPropertyScope.StubSignatureProducer DEFAULT = PropertySignature::new;

    PropertySignature stub(SNode source, AccessorKind priority);
  }

  public Iterable<SourcedSignature> getElements(final String prefix) {
    // Filled as a side effect of the first filter below; it holds every signature whose kind
    // differs from the priority.
    final Set<SourcedSignature> lowPriority = SetSequence.fromSet(new HashSet<SourcedSignature>());
    final HashSet<String> names = new HashSet<String>();
    final HashSet<String> priorityNames = new HashSet<String>();
    // The appended second part reads lowPriority and priorityNames, which the first part fills
    // while it is iterated, so the concatenation must be consumed in order. Example with priority
    // GETTER and nested elements getter x, setter x, setter y: getter x is emitted, both setters
    // are stored, setter x is then rejected because x is in priorityNames, and setter y is
    // appended.
    return Sequence.fromIterable(nestedScope.getElements(prefix)).where(new IWhereFilter<SourcedSignature>() {
      public boolean accept(SourcedSignature it) {
        PropertySignature signature = castTo(it.getSignature(), PropertySignature.class);
        if (signature.getKind() != KindPriorityPropertyScope.this.priority) {
          SetSequence.fromSet(lowPriority).addElement(it);
          return false;
        }
        priorityNames.add(signature.getName());
        // The name is recorded even for a duplicate; HashSet.add returns false for a description
        // text already seen, which drops the repeat.
        return names.add(signature.getDescriptionText());
      }
    }).concat(SetSequence.fromSet(lowPriority).where(new IWhereFilter<SourcedSignature>() {
      public boolean accept(SourcedSignature it) {
        return !(priorityNames.contains(castTo(it.getSignature(), PropertySignature.class).getName()));
      }
    }));
  }

  /**
   * For a non-priority property accessor, asks itself about a stub with the same source and the
   * priority kind. That stub has the priority kind, so the recursive call goes straight to the
   * nested scope. Any answer other than NO (YES or SIGNATURE) hides the declaration.
   */
  public ContainmentStatus contains(SourcedSignature declaration) {
    if ((declaration.getSignature() instanceof PropertySignature) && ((PropertySignature) declaration.getSignature()).getKind() != this.priority) {
      // a non-priority accessor is hidden when the prioritized one is found
      if (contains(new SourcedSignature(declaration.getSource(), stubProducer.stub(SNodeOperations.cast(declaration.getSource(), CONCEPTS.INamedConcept$wd), priority))) != ContainmentStatus.NO) {
        return ContainmentStatus.NO;
      }
    }
    return nestedScope.contains(declaration);
  }

  public boolean contains(SNode source) {
    // Stubs are built from a named node, so other nodes are never contained.
    if (!(SNodeOperations.isInstanceOf(source, CONCEPTS.INamedConcept$wd))) {
      return false;
    }
    ContainmentStatus hasWithPriority = nestedScope.contains(new SourcedSignature(source, stubProducer.stub(SNodeOperations.cast(source, CONCEPTS.INamedConcept$wd), priority)));
    if (hasWithPriority == ContainmentStatus.YES) {
      return true;
    }
    // SIGNATURE means the prioritized signature exists but comes from another source, which hides
    // this node instead of falling back.
    if (hasWithPriority == ContainmentStatus.SIGNATURE) {
      return false;
    }
    // Any priority other than GETTER falls back to GETTER. Example: priority SETTER with no setter
    // signature for the node, then the node counts only if the nested scope holds its getter with
    // this exact source.
    AccessorKind lowPriorityKind = (priority == AccessorKind.GETTER ? AccessorKind.SETTER : AccessorKind.GETTER);
    return nestedScope.contains(new SourcedSignature(source, stubProducer.stub(SNodeOperations.cast(source, CONCEPTS.INamedConcept$wd), lowPriorityKind))) == ContainmentStatus.YES;
  }

  public static SignatureScope of(SignatureScope scope, AccessorKind kind, @Nullable KindPriorityPropertyScope.StubSignatureProducer stubProducer) {
    if (scope == null) {
      return null;
    }
    return new KindPriorityPropertyScope(scope, kind, stubProducer);
  }

  /**
   * Returns null, not an exception, when o is not an instance of type.
   */
  private static <T> T castTo(Object o, Class<T> type) {
    return type.isInstance(o) ? (T) o : null;
  }

  private static final class CONCEPTS {
    /*package*/ static final SInterfaceConcept INamedConcept$wd = MetaAdapterFactory.getInterfaceConcept(-3554657779850784990L, -7236703803128771572L, 1169194658468L, "jetbrains.mps.lang.core.structure.INamedConcept");
  }
}
