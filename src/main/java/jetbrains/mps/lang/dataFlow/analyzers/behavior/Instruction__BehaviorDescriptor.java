/*
 * Describes the Instruction concept's behavior with no declared methods. Creating a node runs an
 * empty init hook. Any behavior call, whether on a node or on the concept, fails with
 * BHMethodNotFoundException.
 */
package jetbrains.mps.lang.dataFlow.analyzers.behavior;

import java.util.Arrays;
import java.util.List;

import jetbrains.mps.core.aspects.behaviour.BaseBHDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHMethodNotFoundException;
import jetbrains.mps.core.aspects.behaviour.api.SConstructor;
import jetbrains.mps.core.aspects.behaviour.api.SMethod;
import jetbrains.mps.smodel.adapter.structure.MetaAdapterFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;
import org.jetbrains.mps.openapi.model.SNode;

public final class Instruction__BehaviorDescriptor extends BaseBHDescriptor {
  /**
   * The concept is resolved once from fixed ids and its qualified name, and getConcept returns
   * that same instance.
   */
  private static final SAbstractConcept CONCEPT = MetaAdapterFactory.getConcept(-7519561020779575912L, -9128700522494150552L, 6618572076229093258L, "jetbrains.mps.lang.dataFlow.analyzers.structure.Instruction");
  /**
   * Empty, so getDeclaredMethods reports no methods and every dispatch lookup below gets -1.
   */
  private static final List<SMethod<?>> BH_METHODS = Arrays.<SMethod<?>>asList();

  /**
   * Has an empty body, so initialising a node leaves it unchanged.
   */
  private static void ___init___(@NotNull SNode __thisNode__) {
  }

   Instruction__BehaviorDescriptor() {
  }

  @Override
  protected void initNode(@NotNull SNode node, @NotNull SConstructor constructor, @Nullable Object[] constructorArgs) {
    ___init___(node);
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SNode node, @NotNull SMethod<T> actualDescriptor, @Nullable Object[] parameters) {
    // indexOf returns -1 for any descriptor, so control always reaches default and throws.
    switch (BH_METHODS.indexOf(actualDescriptor)) {
      default:
        throw new BHMethodNotFoundException(this, actualDescriptor);
    }
  }

  @Override
  protected <T> T invokeSpecial0(@NotNull SAbstractConcept concept, @NotNull SMethod<T> actualDescriptor, @Nullable Object[] parameters) {
    // Concept-level calls fail in the same way.
    switch (BH_METHODS.indexOf(actualDescriptor)) {
      default:
        throw new BHMethodNotFoundException(this, actualDescriptor);
    }
  }

  @Override
  @NotNull
  public List<SMethod<?>> getDeclaredMethods() {
    return BH_METHODS;
  }

  @Override
  @NotNull
  public SAbstractConcept getConcept() {
    return CONCEPT;
  }
}
