/*
 * Maps a concept of the query language to one of three behavior descriptors. The static index
 * gives the concept's position in its id list, and getDescriptor switches on that position.
 */
package jetbrains.mps.lang.smodel.query.behavior;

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
   * Made once per aspect instance, so repeated lookups of a concept return the same descriptor
   * object.
   */
  private final BHDescriptor myModelsExpression__BehaviorDescriptor = new ModelsExpression__BehaviorDescriptor();
  private final BHDescriptor myModulesExpression__BehaviorDescriptor = new ModulesExpression__BehaviorDescriptor();
  private final BHDescriptor myNodesExpression__BehaviorDescriptor = new NodesExpression__BehaviorDescriptor();

  /**
   * List order fixes the cases: the first id is case 0 and gets the Models descriptor, and the
   * third is case 2 and gets the Nodes descriptor.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(1911026821630280634L, -8343922105556474022L, 6864030874027862829L),
      MetaIdFactory.conceptId(1911026821630280634L, -8343922105556474022L, 6864030874028745314L),
      MetaIdFactory.conceptId(1911026821630280634L, -8343922105556474022L, 2822369470875160718L)
  }).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return myModelsExpression__BehaviorDescriptor;
      case 1:
        return myModulesExpression__BehaviorDescriptor;
      case 2:
        return myNodesExpression__BehaviorDescriptor;
      default:
        // Concepts outside these three ids get null.
        return null;
    }
  }
}
