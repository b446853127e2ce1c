package jetbrains.mps.kotlin.javaRefs.behavior;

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
 * Behavior aspect of the javaRefs language: the descriptor of each of its concepts that has
 * behavior.
 */
public final class BehaviorAspectDescriptor extends BaseBehaviorAspectDescriptor {
  private final BHDescriptor myJavaClassSuperSpecifier__BehaviorDescriptor = new JavaClassSuperSpecifier__BehaviorDescriptor();
  private final BHDescriptor myJavaMethodVariableReference__BehaviorDescriptor = new JavaMethodVariableReference__BehaviorDescriptor();
  private final BHDescriptor myJavaVariableReference__BehaviorDescriptor = new JavaVariableReference__BehaviorDescriptor();

  public BehaviorAspectDescriptor() {
  }

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    SAbstractConcept cncpt = concept;
    switch (conceptIndex.index(cncpt)) {
      case 0:
        return myJavaClassSuperSpecifier__BehaviorDescriptor;
      case 1:
        return myJavaMethodVariableReference__BehaviorDescriptor;
      case 2:
        return myJavaVariableReference__BehaviorDescriptor;
      default:
        return null;
    }
  }

  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 1139611333302792698L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 3848791341541232635L), MetaIdFactory.conceptId(-7039141424432856081L, -6553870019276823840L, 5016903245542350786L)}).seal();
}
