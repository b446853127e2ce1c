/*
 * Resolves a concept of this language to its behavior descriptor. The concept is looked up in a
 * sealed switch index, and the position it gets picks one of five descriptors held by this aspect.
 * The order of the ids in conceptIndex must match the case labels, or concepts receive the wrong
 * behavior.
 */
package jetbrains.mps.kotlin.smodel.behavior;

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
 * Behavior aspect of jetbrains.mps.kotlin.smodel: the behavior descriptor of each concept that has
 * one. The descriptor fields, the ids in conceptIndex and the case labels stay in step.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  /**
   * The five descriptors are created once per aspect instance, and the same descriptor is returned
   * for every node of its concept.
   */
  private final BHDescriptor myConceptParameterizedType__BehaviorDescriptor = new ConceptParameterizedType__BehaviorDescriptor();
  private final BHDescriptor myConceptType__BehaviorDescriptor = new ConceptType__BehaviorDescriptor();
  private final BHDescriptor myConceptTypeParameter__BehaviorDescriptor = new ConceptTypeParameter__BehaviorDescriptor();
  private final BHDescriptor myNodeType__BehaviorDescriptor = new NodeType__BehaviorDescriptor();
  private final BHDescriptor myShortNodeType__BehaviorDescriptor = new ShortNodeType__BehaviorDescriptor();

  public BehaviorAspectDescriptor() {
  }

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    // The index gives the position of the concept's id in the array below; that position selects
    // the case.
    switch (conceptIndex.index(concept)) {
      case 0:
        return myConceptParameterizedType__BehaviorDescriptor;
      case 1:
        return myConceptType__BehaviorDescriptor;
      case 2:
        return myConceptTypeParameter__BehaviorDescriptor;
      case 3:
        return myNodeType__BehaviorDescriptor;
      case 4:
        return myShortNodeType__BehaviorDescriptor;
      default:
        // A concept whose id is not in the index reaches this branch and has no behavior
        // descriptor here.
        return null;
    }
  }

  /**
   * The first id is the one ConceptParameterizedType__BehaviorDescriptor uses for its CONCEPT, and
   * the fifth is ShortNodeType's, so those concepts land on cases 0 and 4.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 687366223599231263L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 2461357008640152274L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 5594483833294516546L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 8163976557869562761L), MetaIdFactory.conceptId(-1488743189847850098L, -5834699066523825830L, 7030867043393550467L)}).seal();
}
