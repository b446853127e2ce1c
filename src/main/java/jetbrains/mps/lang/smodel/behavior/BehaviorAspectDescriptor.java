/*
 * Maps a concept of the smodel language to its behavior descriptor. The static index turns the
 * concept into its position in the id list, and getDescriptor switches on that position.
 */
package jetbrains.mps.lang.smodel.behavior;

import jetbrains.mps.core.aspects.behaviour.BaseBehaviorAspectDescriptor;
import jetbrains.mps.core.aspects.behaviour.api.BHDescriptor;
import jetbrains.mps.lang.smodel.ConceptSwitchIndex;
import jetbrains.mps.lang.smodel.ConceptSwitchIndexBuilder;
import jetbrains.mps.smodel.adapter.ids.MetaIdFactory;
import jetbrains.mps.smodel.adapter.ids.SConceptId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.mps.openapi.language.SAbstractConcept;

public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * Both descriptors are made once per aspect instance, and the same object is returned on every
   * lookup.
   */
  private final BHDescriptor mySModelPointerType__BehaviorDescriptor = new SModelPointerType__BehaviorDescriptor();
  private final BHDescriptor mySModelType__BehaviorDescriptor = new SModelType__BehaviorDescriptor();

  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(8675788371017092295L, -9098312342032910879L, 1863527487546132619L),
      MetaIdFactory.conceptId(8675788371017092295L, -9098312342032910879L, 1143226024141L)
  }).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return mySModelPointerType__BehaviorDescriptor;
      case 1:
        return mySModelType__BehaviorDescriptor;
      default:
        // Any concept not in the index gets null, as the @Nullable return allows.
        return null;
    }
  }
}
