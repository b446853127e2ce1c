/*
 * Maps each concept of this language that has behavior to its behavior descriptor. Both
 * descriptors are created once per aspect instance and returned on every lookup. A concept is
 * turned into an index by a sealed ConceptSwitchIndex, and any concept outside that index gets
 * null.
 */
package jetbrains.mps.baseLanguage.kotlinRefs.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

/**
 * Behavior aspect of the kotlinRefs language: the descriptor of each of its concepts that has
 * behavior.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * One descriptor per concept, held for the lifetime of this aspect.
   */
  private final BHDescriptor myKotlinFunctionArgument__BehaviorDescriptor = new KotlinFunctionArgument__BehaviorDescriptor();
  private final BHDescriptor myKotlinFileClassifierType__BehaviorDescriptor = new KotlinFileClassifierType__BehaviorDescriptor();

  public BehaviorAspectDescriptor() {
  }

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    // Index order follows the array given to put: the KotlinFunctionArgument id is first and the
    // KotlinFileClassifierType id is second.
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return myKotlinFunctionArgument__BehaviorDescriptor;
      case 1:
        return myKotlinFileClassifierType__BehaviorDescriptor;
      // Null tells the caller that this language declares no behavior for the concept.
      default:
        return null;
    }
  }

  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1057254320150665293L), MetaIdFactory.conceptId(2595658429747775020L, -7814960802394529622L, 1387846870919537413L)}).seal();
}
