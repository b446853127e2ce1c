/*
 * Maps a concept to its behavior descriptor. A sealed index holds one concept id and turns it into
 * 0. For that case getDescriptor returns the single Instruction descriptor kept by this aspect;
 * any other concept gets null.
 */
package jetbrains.mps.lang.dataFlow.analyzers.behavior;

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
   * Created once per aspect and returned on every matching call, so all callers share it.
   */
  private final BHDescriptor myInstruction__BehaviorDescriptor = new Instruction__BehaviorDescriptor();

  /**
   * Static, so it is built and sealed once at class load. The single id here is what case 0
   * matches. Its first two parts equal the language id in dataFlow.analyzers.Language.
   */
  private static final ConceptSwitchIndex conceptIndex = new ConceptSwitchIndexBuilder().put(new SConceptId[]{
      MetaIdFactory.conceptId(-7519561020779575912L, -9128700522494150552L, 6618572076229093258L)
  }).seal();

  @Nullable
  @Override
  public BHDescriptor getDescriptor(@NotNull SAbstractConcept concept) {
    switch (conceptIndex.index(concept)) {
      case 0:
        return myInstruction__BehaviorDescriptor;
      default:
        return null;
    }
  }
}
